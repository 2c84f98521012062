/*
 * Exercises the level's block types under Robolectric. Each test finds a block by its class and by
 * the content in its property list, then bumps it by placing the player under it. It then checks
 * coins, score, pickups, power level and the physics world. start() builds the game and runs it
 * for 0.5, and every helper works on the shared game and level fields it sets.
 */
package com.prirovia.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prirovia.Game;
import com.prirovia.objects.pickups.CoinPickup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlocksTest {
    Game game;
    GameLevel level;

    @Before
    public void start() {
        game = new Game();
        level = game.level;
        game.run(0.5);
    }

    /** The level's and its entity layer's children of a type. */
    <T> List<T> all(Class<T> type) {
        List<T> found = new ArrayList<>();
        // Both lists are scanned with the level's own children first, so results keep that order
        // and get(0) in take() prefers a match from the level itself.
        for (List<org.andengine.c.a_2> children : List.of(level.children, level.entities.children))
            for (org.andengine.c.a_2 child : children)
                if (type.isInstance(child))
                    found.add(type.cast(child));
        return found;
    }

    /** The block of a kind holding a content (its property at the index), or the plain brick for null. */
    <T extends org.andengine.c.a_2> T block(Class<T> type, int index, String content) {
        for (T block : all(type)) {
            // ContentBlock and HiddenBlock keep their properties in content, BumpBlockAlt in
            // pickupInfo. Any other class reaching here fails the HiddenBlock cast with a
            // ClassCastException.
            org.andengine.d.b.d object = block instanceof ContentBlock ? ((ContentBlock) block).content
                    : block instanceof BumpBlockAlt ? ((BumpBlockAlt) block).pickupInfo : ((HiddenBlock) block).content;
            // A null content picks the first block whose e has exactly one entry. Otherwise the
            // entry at index must exist and its a must equal content, so block(ContentBlock.class,
            // 1, "coin") skips blocks with fewer than two entries.
            if (content == null ? object.e.size() == 1 : object.e.size() > index && object.e.get(index).a.equals(content))
                return block;
        }
        // The sought content becomes the failure message, naming the block the level lacked.
        throw new AssertionError(content);
    }

    /** The player jumps into the block from below and lands again. */
    void bump(org.andengine.c.a_2 block) {
        // Each bump restarts the player at 90 under the block's z(), so repeated bumps of one
        // block all start from the same place and get 0.8 to hit and land.
        game.place(block.z(), 90, 0, 15);
        game.run(0.8);
    }

    /** The player touches the only pickup of a type. */
    <T extends org.andengine.c.a_2> T take(Class<T> type) {
        T pickup = all(type).get(0);
        // Uses scene coordinates because the pickup may be a child of the entities layer rather
        // than the level. After 0.05 the pickup must have no parent, that is, it was taken.
        game.place(pickup.sceneX(), pickup.sceneY() + 10, 0, 0);
        game.run(0.05);
        assertNull(pickup.parent);
        return pickup;
    }

    @Test
    public void theCoinBoxGivesACoinEachHitUntilItsTimerRunsOutThenOneLastCoin() {
        ContentBlock box = block(ContentBlock.class, 1, "coin");
        bump(box);
        assertEquals(1, level.coins);
        assertEquals(50, level.score);
        assertEquals(1, all(CoinPickup.class).size());
        assertEquals("Coins: 1", level.hud.coinText.text.toString());
        bump(box);
        assertEquals(2, level.coins);
        // After run(2.5) a third bump still pays a coin and leaves aM at 1. The fourth bump adds
        // nothing, so the score stays at three coins of 50 each, 150.
        game.run(2.5);
        bump(box);
        assertEquals(3, level.coins);
        assertEquals(1, box.aM);
        bump(box);
        assertEquals(3, level.coins);
        assertEquals(150, level.score);
    }

    @Test
    public void theStarBoxGivesAStarWorth250AndInvincibility() {
        bump(block(ContentBlock.class, 1, "star"));
        take(StarPickupCallback.class);
        assertEquals(250, level.score);
        assertTrue(level.player.invincible);
        // The ten-unit run is expected to outlast the star's invincibility.
        game.run(10);
        assertFalse(level.player.invincible);
    }

    @Test
    public void theDiamondBoxGivesADiamondWorth350() {
        bump(block(ContentBlock.class, 1, "diamond"));
        take(DiamondPickupCallback.class);
        assertEquals(350, level.score);
    }

    @Test
    public void theMushroomBoxGivesASmallPlayerAMushroomAndABigOneTheGrowItem() {
        bump(block(ContentBlock.class, 1, "mush"));
        take(MushroomPickupCallback.class);
        assertEquals(1, level.player.powerLevel);
        assertEquals(100, level.score);
        // Once the first mushroom has set powerLevel to 1, the BumpBlockAlt mushroom must spawn no
        // MushroomPickupCallbackAlt but a GrowPickupCallbackAlt. That item raises powerLevel to 2
        // and the score by another 100.
        bump(block(BumpBlockAlt.class, 0, "mush"));
        assertTrue(all(MushroomPickupCallbackAlt.class).isEmpty());
        take(GrowPickupCallbackAlt.class);
        assertEquals(2, level.player.powerLevel);
        assertEquals(200, level.score);
    }

    @Test
    public void theBalloonCarriesThePlayerUp() {
        bump(block(ContentBlock.class, 1, "baloon"));
        game.run(2);
        // Picks the balloon out of every org.andengine.c.e.e child by comparing region with the
        // context's balloonTexture. get() throws if none exists after run(2).
        org.andengine.c.e.e balloon = all(org.andengine.c.e.e.class).stream().filter(s -> s.region == game.context.balloonTexture).findFirst().get();
        float y = balloon.A();
        // Touching the balloon must count one balloon and raise the player's A() more than 100
        // above the balloon's.
        game.place(balloon.z(), y, 0, 0);
        game.run(0.5);
        assertEquals(1, level.balloonCount);
        assertTrue(level.player.A() > y + 100);
    }

    @Test
    public void aPlainBrickBumpsASmallPlayerAndBreaksForABigOne() {
        ContentBlock brick = block(ContentBlock.class, 1, null);
        bump(brick);
        assertEquals(0, level.stompCount);
        assertTrue(brick.visible);
        // Body count is taken after the small player's bump, so the check below sees only what
        // breaking adds: one body, four piece sprites and 10 score.
        int bodies = level.physicsWorld.world.getBodyCount();
        level.player.applyPowerUp(1);
        bump(brick);
        assertEquals(1, level.stompCount);
        assertEquals(10, level.score);
        assertFalse(brick.visible);
        // A broken brick also clears its blockGrid cell at its own col and row.
        assertNull(level.blockGrid[brick.col][brick.row]);
        assertEquals(bodies + 1, level.physicsWorld.world.getBodyCount());
        long pieces = level.children.stream().filter(c -> c instanceof org.andengine.c.e.f && ((org.andengine.c.e.f) c).region == game.context.pieceRegion).count();
        assertEquals(4, pieces);
    }

    @Test
    public void theBonusBlockGivesItsContentAndGoes() {
        BumpBlockAlt coinBlock = block(BumpBlockAlt.class, 0, "coin");
        bump(coinBlock);
        // The bonus block must leave the scene after a single hit. The star from the second one
        // brings the total score to 300.
        assertNull(coinBlock.parent);
        assertEquals(1, level.coins);
        bump(block(BumpBlockAlt.class, 0, "star"));
        take(StarPickupCallbackAlt.class);
        assertEquals(300, level.score);
    }

    @Test
    public void theHiddenBlockShowsWhenHitAndGivesItsContent() {
        HiddenBlock hidden = block(HiddenBlock.class, 0, "diamond");
        // Hidden until bumped; afterwards it must be visible with its groundBody active.
        assertFalse(hidden.visible);
        bump(hidden);
        assertTrue(hidden.visible);
        assertTrue(hidden.groundBody.isActive());
        take(DiamondPickupCallbackHidden.class);
        assertEquals(350, level.score);
        HiddenBlock mushroom = block(HiddenBlock.class, 0, "mush");
        bump(mushroom);
        take(MushroomPickupCallbackHidden.class);
        assertEquals(1, level.player.powerLevel);
        // Taking the hidden mushroom must leave context.gameState pointing at this same level.
        assertSame(level, game.context.gameState);
    }
}
