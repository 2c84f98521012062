/*
 * Checks the level's moving scenery under Robolectric by sampling positions, velocities and body
 * types while the game runs. It covers the falling platform, the two looping platforms, the
 * five-platform elevator column and the pendulum arm. One test instead calls ElevatorColumn.spawn
 * directly to see which tile each index and hardMode choose.
 */
package com.prirovia.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirovia.Game;
import com.prirovia.objects.ElevatorColumn;
import com.prirovia.objects.KinematicPlatform;
import com.prirovia.objects.MovingPlatform;
import com.prirovia.objects.PendulumSprite;

import java.util.List;
import java.util.stream.Collectors;

import org.jbox2d.dynamics.BodyType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformsTest {
    Game game;
    GameLevel level;

    @Before
    public void start() {
        game = new Game();
        level = game.level;
    }

    <T> List<T> all(Class<T> type) {
        // Searches only the level's direct children, unlike BlocksTest, which also looks in the
        // entities layer.
        return level.children.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    @Test
    public void theFallingPlatformDropsOnlyOnceStoodOn() {
        FallingPlatform platform = all(FallingPlatform.class).get(0);
        game.place(platform.z() - 200, 90, 0, 0);
        game.run(2);
        // With the player 200 away, the platform must still sit at exactly 208 after 2.
        assertEquals(208, platform.A(), 0);
        // Standing on it, 41 above its A(), must turn its body DYNAMIC and drop it below 150
        // within 1.
        game.place(platform.z(), platform.A() + 41, 0, 0);
        game.run(1);
        assertEquals(BodyType.DYNAMIC, platform.body.body.getType());
        assertTrue(platform.A() < 150);
    }

    @Test
    public void theMovingPlatformsLoopUpAndRightTurningAtEachEndAndCarryThePlayer() {
        // FallingPlatform is itself a MovingPlatform, so it is filtered out. In child order, the
        // first remaining platform is then taken as the vertical one and the second as the
        // horizontal one.
        List<MovingPlatform> platforms = all(MovingPlatform.class).stream().filter(p -> !(p instanceof FallingPlatform)).collect(Collectors.toList());
        MovingPlatform up = platforms.get(0), right = platforms.get(1);
        game.place(up.z(), up.A() + 41, 0, 0);
        game.run(0.2);
        float playerY = level.player.A();
        game.run(0.5);
        // Measured after 0.2 so the player is already on the platform. Rising more than 50 in the
        // next 0.5 shows it is carried.
        assertTrue(level.player.A() > playerY + 50);
        float top = 0, bottom = 1000, rightmost = 0, leftmost = 10000;
        // 300 steps of 1/60 sample five units of run. leftmost is tracked only once rightmost
        // reached 3008, so it records the return after the right turn, not the starting position.
        for (int step = 0; step < 300; step++) {
            game.run(1 / 60.0);
            top = Math.max(top, up.A());
            bottom = Math.min(bottom, up.A());
            rightmost = Math.max(rightmost, right.z());
            if (rightmost >= 3008)
                leftmost = Math.min(leftmost, right.z());
        }
        // The ranges bracket the turning points: the vertical platform turns between 496 and 512
        // at the top and between 100 and 112 at the bottom. The horizontal one turns between 3008
        // and 3030, then back between 2830 and 2848.
        assertTrue(top >= 496 && top < 512);
        assertTrue(bottom < 112 && bottom > 100);
        assertTrue(rightmost >= 3008 && rightmost < 3030);
        assertTrue(leftmost < 2848 && leftmost > 2830);
    }

    @Test
    public void theElevatorColumnFallsNearTheCameraAndItsPlatformsClimbBack() {
        List<KinematicPlatform> column = all(KinematicPlatform.class);
        assertEquals(5, column.size());
        game.run(1);
        // Before the player comes near, the first platform sits at exactly 50.
        assertEquals(50, column.get(0).A(), 0);
        game.place(column.get(0).z() - 300, 90, 0, 0);
        game.run(1);
        float highest = 0;
        for (KinematicPlatform platform : column) {
            // Once the player is 300 before it, every platform in the column must move at -6 on y,
            // and the highest must pass 1050.
            assertEquals(-6, platform.body.getLinearVelocity().y, 0.01);
            highest = Math.max(highest, platform.A());
        }
        assertTrue(highest > 1050);
    }

    @Test
    public void theElevatorsTilesComeFromHardModeAndTheIndex() {
        // An empty org.andengine.d.b.d serves as the spawn properties. hardMode is true only on
        // the fourth call.
        org.andengine.d.b.d box = new org.andengine.d.b.d();
        int[] tiles = new int[4];
        int[] indexes = { 10, 45, 3, 45 };
        for (int i = 0; i < 4; i++) {
            level.hardMode = i == 3;
            tiles[i] = new ElevatorColumn().spawn(box, game.context.platformRegion, null, level.physicsWorld, GameLevel.groundFixture, level.camera, level.player, indexes[i])[0].aM;
        }
        // Traced: index 10 gives tile 4, 45 gives 2 and 3 gives 0; 45 again with hardMode gives 3.
        assertEquals("[4, 2, 0, 3]", java.util.Arrays.toString(tiles));
    }

    @Test
    public void thePendulumSwingsWithinThirtyDegrees() {
        PendulumSprite pendulum = all(PendulumSprite.class).get(0);
        double least = 0, most = 0;
        for (int step = 0; step < 60; step++) {
            game.run(0.1);
            least = Math.min(least, Math.toDegrees(pendulum.armBody.body.getAngle()));
            most = Math.max(most, Math.toDegrees(pendulum.armBody.body.getAngle()));
        }
        // Sixty samples 0.1 apart: the arm angle must sweep more than 40 degrees in all and stay
        // within 32 either way.
        assertTrue(most - least > 40);
        assertTrue(least > -32 && most < 32);
    }
}
