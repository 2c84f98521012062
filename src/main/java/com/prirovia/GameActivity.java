/*
 * Prepares the shared GameContext, starts billing and the games client, and shows level 1 through
 * the engine. onCreate stores every resource and the activity reference on GameContext before it
 * builds GameLevel, whose fields and constructor read them, and GameLevel in turn builds the HUD
 * that reads the font and the button region. The engine gets a plain View's touches, a 1200 by 704
 * camera and the level as its scene. onDestroy stops the engine first, then releases billing and
 * the games client.
 */
package com.prirovia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import billing.BillingHelper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.prirovia.core.GameContext;
import com.prirovia.level.GameLevel;

import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.c;

/** The start: sets up the shared resources, billing, Facebook and the games client, then runs level 1. */
public class GameActivity extends Activity {
    public BillingHelper billingHelper;
    public BillingHelper.OnPurchaseFinishedListener purchaseListener;
    public com.facebook.e facebookHelper;
    public org.andengine.b.a_2 engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameContext gameContext = GameContext.getInstance();
        // Set first: GameLevel's constructor opens preferences and the level map through
        // gameContext.activity, and GameHud reaches the engine and string resources through it.
        gameContext.activity = this;
        gameContext.vertexBufferObjectManager = new org.andengine.opengl.d.e();
        gameContext.font = new org.andengine.opengl.b.a_2();
        gameContext.storeBackgroundRegion = new b(5000, 730);
        gameContext.buyButtonRegion = new b(160, 60);
        gameContext.closeButtonRegion = new b(120, 120);
        gameContext.buttonRegion = new b(120, 120);
        gameContext.ballRegion = new b(32, 32);
        gameContext.mushroomTexture = new b(32, 32);
        gameContext.balloonTexture = new b(32, 48);
        gameContext.powerUpIconsRegion = new c(64, 64);
        gameContext.playerRegion = new c(32, 64);
        gameContext.blockRegion = new c(32, 32);
        gameContext.pieceRegion = new c(16, 16);
        gameContext.platformRegion = new c(96, 32);
        gameContext.bulletRegion = new c(16, 16);
        gameContext.bossRegion = new c(96, 128);
        gameContext.coinTexture = new c(32, 32);
        gameContext.starTexture = new c(32, 32);
        gameContext.diamondTexture = new c(32, 32);
        gameContext.extraLifeTexture = new c(32, 32);
        gameContext.hazardTexture = new c(48, 48);
        gameContext.minionTexture = new c(48, 48);
        gameContext.clickSound = new org.andengine.a.a_2();
        gameContext.coinSound = new org.andengine.a.a_2();
        gameContext.coinBurstSound = new org.andengine.a.a_2();
        gameContext.blockHitSound = new org.andengine.a.a_2();
        gameContext.stompSound = new org.andengine.a.a_2();
        gameContext.pickupSound = new org.andengine.a.a_2();
        gameContext.mushroomSound = new org.andengine.a.a_2();
        gameContext.balloonSound = new org.andengine.a.a_2();
        gameContext.bossStartSound = new org.andengine.a.a_2();
        gameContext.bossPhaseSound = new org.andengine.a.a_2();
        gameContext.minionSound = new org.andengine.a.a_2();
        gameContext.levelClearSound = new org.andengine.a.a_2();
        gameContext.music = new org.andengine.a.b.a_2();
        // GameContext is reached through getInstance, so values from an earlier activity may still
        // be held there; these two flags are set afresh on each create.
        gameContext.musicEnabled = true;
        gameContext.gameOver = false;

        billingHelper = new BillingHelper(this);
        // The bind completes later, on the service callback, so checkSetupDone throws until then.
        billingHelper.startSetup();
        // Shows a thank-you toast on success, otherwise the failure text from
        // BillingResult.message, which already carries the code's description.
        purchaseListener = result -> Toast.makeText(this, result.isSuccess() ? "Thank you for your purchase" : "Purchase failed: " + result.message, Toast.LENGTH_LONG).show();
        facebookHelper = new com.facebook.b.f();
        gameContext.gamesClient = new GoogleApiClient();
        gameContext.gamesClient.connect();

        // 1200 by 704 is the space the game works in: GameLevel flips map y against 704, GameHud
        // places its controls within it, and the test harness scales touches by the view size over
        // these two numbers.
        org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, 1200, 704);
        engine = new org.andengine.b.a_2(camera);
        View view = new View(this);
        view.setOnTouchListener(engine);
        setContentView(view);
        // The level must exist before the music and the engine start, since its constructor fills
        // gameContext.gameState and gameContext.gameHud.
        engine.scene = new GameLevel(1, camera);
        gameContext.music.e();
        engine.start();
    }

    @Override
    protected void onDestroy() {
        engine.stop();
        billingHelper.dispose();
        GameContext.getInstance().gamesClient.disconnect();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // facebookHelper reports whether it handled the result; only results it did not take reach
        // the default handling.
        if (!facebookHelper.onActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }
}
