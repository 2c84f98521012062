/*
 * Plays the boss and minion-wave parts of the level under Robolectric. start() clears the Play
 * Games achievements list first because it is static and would otherwise carry ids between tests.
 * The boss test walks the player near the boss and fires until bossDefeated. It then checks saved
 * prefs, achievement order, score and the result scene. The other tests finish an eighth boss
 * built by hand and time the minion waves.
 */
package com.prirovia.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.google.android.gms.games.Games;
import com.prirovia.Game;
import com.prirovia.objects.BulletSprite;
import com.prirovia.screens.GameHud;
import com.prirovia.screens.LevelComplete;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BossTest {
    Game game;
    GameLevel level;

    @Before
    public void start() {
        Games.Achievements.unlocked.clear();
        game = new Game();
        level = game.level;
    }

    <T> T first(Class<T> type) {
        // Gives null rather than throwing when no child of the type exists; the minion test relies
        // on this.
        return type.cast(level.children.stream().filter(type::isInstance).findFirst().orElse(null));
    }

    void fire() {
        game.tap(level.hud.controls[GameHud.FIRE], true);
        // Runs 1 after each tap so the shot's effects are in place before bossDefeated is tested
        // again.
        game.run(1);
    }

    @Test
    public void theBossFightsOnScreenAndAtNoHealthTheLevelIsComplete() {
        Boss boss = first(Boss.class);
        game.run(1);
        assertEquals(0, game.context.bossStartSound.plays);
        // Both sound counts stay 0 until the player stands 300 before the boss's z(). Then the
        // start and phase sounds each play once.
        game.place(boss.z() - 300, 90, 0, 0);
        game.run(1);
        assertEquals(1, game.context.bossStartSound.plays);
        assertEquals(1, game.context.bossPhaseSound.plays);
        assertTrue(boss.facingLeft);
        BossHazard hazard = first(BossHazard.class);
        assertTrue(hazard.z() < boss.z() - boss.B() / 2);
        // At most ten shots, stopping as soon as bossDefeated is set; the asserts below fail if
        // ten were not enough.
        for (int shot = 0; shot < 10 && !level.bossDefeated; shot++)
            fire();
        assertTrue(hazard.dead);
        assertTrue(boss.dead);
        assertTrue(level.levelFinished);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("levels", 0).getBoolean("world_unlocked1", false));
        assertEquals(level.bulletCount, RuntimeEnvironment.getApplication().getSharedPreferences("levels", 0).getInt("bullets", -1));
        // List equality compares position, so the world-2 unlock must be recorded before the
        // first-boss one.
        assertEquals(java.util.List.of("achievement_world_2_unlocked", "achievement_1st_boss_killed"), Games.Achievements.unlocked);
        assertEquals(8500, level.score);
        assertTrue(level.player.levelCompleted);
        assertTrue(level.hud.touchAreas.isEmpty());
        assertSame(level.levelResult, level.childScene);
        assertTrue(level.levelResult.figures.text.toString().contains("Score: 8500"));
        // A hit after death must leave the score at 8500.
        boss.takeHit();
        assertEquals(8500, level.score);
    }

    @Test
    public void theEighthBossAlsoFinishesTheGame() {
        game.run(0.5);
        // With 8 as the last argument and finishBossFight called directly, no fight is played. The
        // child scene must then be a LevelComplete rather than levelResult.
        new Boss(level, 600, 128, game.context.bossRegion, null, level.physicsWorld, BodyDef.BodyType.StaticBody, GameLevel.defaultFixtureDef, level.camera, 1,
                level.player, level, 8).finishBossFight();
        assertTrue(Games.Achievements.unlocked.contains("achievement_8th_boss_killed"));
        assertTrue(Games.Achievements.unlocked.contains("achievement_game_finished"));
        assertTrue(level.childScene instanceof LevelComplete);
        assertNotSame(level.levelResult, level.childScene);
    }

    @Test
    public void theMinionWaveSendsMinionsFromTheSecondWaveAndBulletsKillThem() {
        MinionWave wave = first(MinionWave.class);
        game.place(wave.z() - 500, 90, 0, 0);
        // After 3.5 repeatCount is 1 and no minion exists yet. Only the next 3.5 brings one,
        // moving toward lower x.
        game.run(3.5);
        assertEquals(1, wave.repeatCount);
        assertEquals(null, first(MinionProjectile.class));
        game.run(3.5);
        MinionProjectile minion = first(MinionProjectile.class);
        assertEquals(1, game.context.minionSound.plays);
        assertTrue(minion.body.getLinearVelocity().x < 0);
        int bullets = level.bulletCount;
        fire();
        assertEquals(bullets - 1, level.bulletCount);
        assertTrue(minion.dead);
        game.run(0.5);
        // After 0.5 every bullet must be enabled yet have an inactive body and be hidden.
        for (BulletSprite bullet : level.bullets)
            assertTrue(bullet.enabled && !bullet.body.isActive() && !bullet.visible);
    }
}
