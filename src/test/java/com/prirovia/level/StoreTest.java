/*
 * Drives the in-level store under Robolectric. open() saves a coin count, builds and runs a Game,
 * taps the HUD STORE control and keeps the resulting StoreScene. The tests tap its touch areas by
 * index and drag its item strip. They read coins back from the play_games prefs, unlocks from
 * in_app_billing_prefs and messages from the latest Toast. As these tests use them, area 0 is a
 * paid item, 1 the video, 2 to 5 coin items, 6 the invite and 13 the close control.
 */
package com.prirovia.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.prirovia.Game;
import com.prirovia.screens.GameHud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    Game game;
    StoreScene store;

    SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    void open(int coins) {
        prefs("play_games").edit().putInt("coinsCollectedGP", coins).commit();
        game = new Game();
        game.run(1);
        game.tap(game.level.hud.controls[GameHud.STORE], true);
        // The store must be the level's childScene right after the tap; the cast fails otherwise.
        store = (StoreScene) game.level.childScene;
    }

    void tapItem(int index) {
        game.tap((org.andengine.c.a_2) store.touchAreas.get(index), false);
    }

    /** Drags the items left by dx (right when negative). */
    void scroll(float dx) {
        float from = dx > 0 ? 1100 : 10;
        game.touch(MotionEvent.ACTION_DOWN, from, 400);
        game.touch(MotionEvent.ACTION_MOVE, from - dx, 400);
        game.touch(MotionEvent.ACTION_UP, from - dx, 400);
    }

    int coins() {
        return prefs("play_games").getInt("coinsCollectedGP", 0);
    }

    @Test
    public void opensOverTheLevelScrollsWithinItsBoundsAndClosesBackToTheLevel() {
        open(70);
        assertSame(store, game.context.currentStoreScene);
        assertTrue(game.context.storeOpen);
        assertEquals(14, store.touchAreas.size());
        // The first child must sit at 2475; the second is the item strip whose z() follows each
        // drag.
        assertEquals(2475, store.children.get(0).z(), 0);
        org.andengine.c.a_2 items = store.children.get(1);
        // Trace: 500 left gives -500. Two drags of 1090 would reach -2680 but stop at the bound,
        // -2220. 1180 right gives -1040, and one more would pass 0, so it stops at 0.
        scroll(500);
        assertEquals(-500, items.z(), 0.5);
        for (int i = 0; i < 2; i++)
            scroll(1090);
        assertEquals(-2220, items.z(), 0.5);
        scroll(-1180);
        assertEquals(-1040, items.z(), 0.5);
        scroll(-1180);
        assertEquals(0, items.z(), 0);

        float y = game.level.player.A();
        // While the store is open, a velocity of 5 changes nothing over 0.5; after closing, 0.2 is
        // enough to raise A().
        game.level.player.body.setLinearVelocity(0, 5);
        game.run(0.5);
        assertEquals(y, game.level.player.A(), 0);
        // Closing clears childScene and storeOpen, keeps the HUD's 70 coins, sets the HUD's A()
        // back to 0 and resumes the music once.
        game.tap((org.andengine.c.a_2) store.touchAreas.get(13), false);
        assertNull(game.level.childScene);
        assertFalse(game.context.storeOpen);
        assertEquals(70, game.level.hud.coinCount);
        assertEquals(0, game.level.hud.A(), 0);
        assertEquals(1, game.context.music.resumes);
        game.run(0.2);
        assertTrue(game.level.player.A() > y);
    }

    @Test
    public void freeItemsOnlyFreeOffersOnlyAndPageIndexShapeTheStore() {
        open(0);
        // Area counts per constructor setting: last argument true gives 6 areas with index 2 and 3
        // with index 1. freeOffersOnly with index 3 and false gives 7, with its first child at
        // -1275.
        assertEquals(6, new StoreScene(game.level.camera, game.context, null, game.level, null, false, 2, null, true).touchAreas.size());
        game.context.freeOffersOnly = true;
        StoreScene offers = new StoreScene(game.level.camera, game.context, null, game.level, null, false, 3, null, false);
        assertEquals(7, offers.touchAreas.size());
        assertEquals(-1275, offers.children.get(0).z(), 0);
        assertEquals(3, new StoreScene(game.level.camera, game.context, null, game.level, null, false, 1, null, true).touchAreas.size());
        // Reset at the end; a failed assertion above skips this line.
        game.context.freeOffersOnly = false;
    }

    @Test
    public void aCoinItemTakesItsPriceAndUnlocksOnlyWithEnoughCoins() {
        open(250);
        // Item 2 costs 200: 250 falls to 50 and the mushroom flag is saved. Item 3 then finds only
        // 50, so coins and the flower flag stay unchanged.
        tapItem(2);
        assertEquals(50, coins());
        assertTrue(prefs("in_app_billing_prefs").getBoolean("mushroom", false));
        assertEquals("Coins: 50", store.coinLabel.text.toString());
        assertEquals("Purchase successful", ShadowToast.getTextOfLatestToast());
        tapItem(3);
        assertEquals(50, coins());
        assertFalse(prefs("in_app_billing_prefs").getBoolean("flower", false));
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidItemReachesTheBillingServiceWhichAnswersUnpaidEachTime() {
        open(0);
        tapItem(0);
        // Two taps give two toasts, the last quoting response 3 from the billing Bundle; coins
        // stay 0.
        tapItem(0);
        game.run(0.1);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Purchase failed: Unable to buy item (response: 3:Billing unavailable)", ShadowToast.getTextOfLatestToast());
        assertEquals(0, coins());
    }

    @Test
    public void theFreeVideoGivesTwentyCoins() {
        open(5);
        // 5 + 20 = 25, saved and shown on the store label with no run in between.
        tapItem(1);
        assertEquals(25, coins());
        assertEquals("Coins: 25", store.coinLabel.text.toString());
    }

    @Test
    public void anInviteSentGivesAHundredCoinsAndACancelledOrFailedOneAnError() {
        open(0);
        scroll(1000);
        // Each pass answers the invite intent started for a result. RESULT_CANCELED and code 2,
        // which is neither constant, each give an error toast and no coins; RESULT_OK then gives
        // 100.
        for (int result : new int[] { Activity.RESULT_CANCELED, 2, Activity.RESULT_OK }) {
            tapItem(6);
            Intent invite = shadowOf(game.activity).getNextStartedActivityForResult().intent;
            shadowOf(game.activity).receiveResult(invite, result, null);
            assertEquals(result == Activity.RESULT_OK ? 100 : 0, coins());
        }
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Error while inviting friend", ShadowToast.getTextOfLatestToast());
        assertEquals("Coins: 100", store.coinLabel.text.toString());
    }

    @Test
    public void unlockedItemsTakeEffectWhenTheNextLevelStarts() {
        open(1050);
        // Items 2 to 5 together cost exactly 1050. The next Game must start with powerLevel 2,
        // invincibility and five visible HiddenBlocks.
        for (int item = 2; item <= 5; item++)
            tapItem(item);
        assertEquals(0, coins());
        GameLevel next = new Game().level;
        assertEquals(2, next.player.powerLevel);
        assertTrue(next.player.invincible);
        int shown = 0;
        for (org.andengine.c.a_2 child : next.children)
            if (child instanceof HiddenBlock && child.visible)
                shown++;
        assertEquals(5, shown);
    }
}
