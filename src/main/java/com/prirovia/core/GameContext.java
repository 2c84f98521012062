/*
 * Holds one process-wide GameContext, created when the class loads, through which the activity,
 * textures, sounds, font, music, flags and the running level, HUD and store scene are reached. All
 * fields are public and mutable without locking, and any left unset stay null.
 */
package com.prirovia.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.prirovia.GameActivity;
import com.prirovia.level.GameLevel;
import com.prirovia.level.StoreScene;
import com.prirovia.screens.GameHud;

/** What the game's parts share: the activity, the resources and the running level. */
public final class GameContext {
    private static final GameContext INSTANCE = new GameContext();

    public GameActivity activity;
    public org.andengine.opengl.d.e vertexBufferObjectManager;
    public org.andengine.opengl.b.a_2 font;
    public org.andengine.a.b.a_2 music;
    public boolean musicEnabled, gameOver, storeOpen, freeOffersOnly;
    public GameHud gameHud;
    /**
     * May be null; RewardedVideoHelper checks it before updating the coin label.
     */
    public StoreScene currentStoreScene;
    /**
     * ProjectileBody reads gameState.player when building a kinematic enemy, so this must be set
     * before such enemies are created.
     */
    public GameLevel gameState;
    public GoogleApiClient gamesClient;

    public org.andengine.opengl.c.c.b storeBackgroundRegion, buyButtonRegion, closeButtonRegion, buttonRegion, ballRegion, mushroomTexture, balloonTexture;
    public org.andengine.opengl.c.c.c powerUpIconsRegion, playerRegion, blockRegion, pieceRegion, platformRegion, bulletRegion, bossRegion, coinTexture, starTexture, diamondTexture, extraLifeTexture, hazardTexture, minionTexture;
    public org.andengine.a.a_2 clickSound, coinSound, coinBurstSound, blockHitSound, stompSound, pickupSound, mushroomSound, balloonSound, bossStartSound, bossPhaseSound, minionSound, levelClearSound;

    public static GameContext getInstance() {
        return INSTANCE;
    }
}
