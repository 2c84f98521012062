/*
 * Builds a fresh Game under Robolectric and checks its first level. The first test seeds a saved
 * coin count before building the game and reads it back through the HUD. The second drives the HUD
 * controls with touches and taps, checking the player and bullets after each.
 */
package com.prirovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.prirovia.screens.GameHud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void levelOneRunsFromItsMapWithThePlayerOnTheGroundAndTheSavedCoins() {
        // Committed before new Game() because the HUD text checked at the end is expected to carry
        // exactly this count.
        RuntimeEnvironment.getApplication().getSharedPreferences("play_games", 0).edit().putInt("coinsCollectedGP", 42).commit();
        Game game = new Game();
        game.run(2);
        assertTrue(game.level.running);
        assertEquals(1, game.level.levelNumber);
        assertTrue(game.level.children.size() > 30);
        // Compared with a tolerance of 2, so any A() from 88 to 92 passes.
        assertEquals(90, game.level.player.A(), 2);
        assertEquals(0, game.level.player.body.getLinearVelocity().y, 0.01);
        assertEquals("Coins: 42", game.level.hud.coinText.text.toString());
    }

    @Test
    public void theControlsMoveJumpAndShoot() {
        Game game = new Game();
        game.run(1);
        GameHud hud = game.level.hud;
        float startX = game.level.player.z();
        // Press and release both land on the RIGHT control's own z() and A(). Between them
        // run(0.5) must raise the player's z() by more than 50.
        game.touch(MotionEvent.ACTION_DOWN, hud.controls[GameHud.RIGHT].z(), hud.controls[GameHud.RIGHT].A());
        game.run(0.5);
        game.touch(MotionEvent.ACTION_UP, hud.controls[GameHud.RIGHT].z(), hud.controls[GameHud.RIGHT].A());
        assertTrue(game.level.player.z() > startX + 50);
        game.tap(hud.controls[GameHud.JUMP], true);
        game.run(0.2);
        assertTrue(game.level.player.A() > 120);
        // Read just before the tap so the check after one FIRE tap can expect exactly one fewer
        // bullet.
        int bullets = game.level.bulletCount;
        game.tap(hud.controls[GameHud.FIRE], true);
        assertEquals(bullets - 1, game.level.bulletCount);
        game.run(0.1);
        assertTrue(game.level.bullets.get(0).z() > game.level.player.z());
    }
}
