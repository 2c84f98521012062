/*
 * Builds one level from its map asset and holds the state that the level's objects share while it
 * plays. The constructor registers the level as gameContext.gameState first, loads the map, and
 * then walks each object group in turn to create ground, blocks, platforms, enemies and the boss.
 * After that come a pool of five bullets, the HUD and any power-ups unlocked through the store.
 * Blocks reach back into the level through canBump, coins, score and updateHud, and Player.fire
 * draws from the bullets list.
 */
package com.prirovia.level;

import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prirovia.core.GameContext;
import com.prirovia.objects.Player;
import com.prirovia.objects.ElevatorColumn;
import com.prirovia.objects.BulletSprite;
import com.prirovia.objects.BumpBlock;
import com.prirovia.objects.GroundFactory;
import com.prirovia.objects.KinematicPlatform;
import com.prirovia.objects.MovingPlatform;
import com.prirovia.objects.PendulumSprite;
import com.prirovia.screens.GameHud;
import com.prirovia.screens.LevelComplete;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.andengine.d.b.TMXLoader;
import org.andengine.d.b.d;

/** A level: built from its map's object groups, with the player, the bullet pool and the HUD. */
public final class GameLevel extends org.andengine.c.c.e {
    public static final FixtureDef wallFixture = org.andengine.d.a.a.d.a(0, 0, 0, false, (short) 0x0080, (short) 0xFFFF);
    public static final FixtureDef defaultFixtureDef = org.andengine.d.a.a.d.a(1, 0, 0, false, (short) 0x0010, (short) 0);
    static final FixtureDef groundFixture = org.andengine.d.a.a.d.a(0, 0, 0.5f, false, (short) 0x0001, (short) 0xFFFF);

    public final GameContext gameContext = GameContext.getInstance();
    public final org.andengine.opengl.d.e vertexBufferManager = gameContext.vertexBufferObjectManager;
    public final org.andengine.d.a.a.e physicsWorld = new org.andengine.d.a.a.e(new com.badlogic.gdx.math.Vector2(0, -30));
    public final org.andengine.b.a.a_2 camera;
    public final org.andengine.c.a_2 entities = new org.andengine.c.a_2();
    public final ArrayList<BulletSprite> bullets = new ArrayList<>();
    /**
     * Indexed by each content block's col and row; a block outside 300 columns or 22 rows throws
     * ArrayIndexOutOfBoundsException while the level loads.
     */
    public final BumpBlock[][] blockGrid = new BumpBlock[300][22];
    /**
     * Gets a block each time updateBlock removes it from the grid, so a block removed twice
     * appears twice.
     */
    public final ArrayList<BumpBlock> hitBlocks = new ArrayList<>();
    public final LevelComplete levelResult = new LevelComplete(vertexBufferManager);
    public final Player player;
    public final GameHud hud;
    public final int levelNumber;
    /**
     * canBump is cleared by a block that gets bumped and set again by the update handler once the
     * player's vertical speed turns negative, so one rise bumps at most one block that checks it.
     */
    public boolean canBump = true, running, hardMode, levelFinished, bossDefeated, minionWaveActive;
    public int coins, score, bonusMultiplier = 1, starCount, mushroomCount, balloonCount, bulletCount, stompCount;
    public float balloonOffsetX = 0, balloonSpeedX = 2, balloonSpeedY = 8;
    final SharedPreferences wallet;
    /**
     * The coin total already added to the wallet, so updateHud adds only the coins taken since its
     * last call.
     */
    int coinsSaved;

    public GameLevel(int levelNumber, org.andengine.b.a.a_2 camera) {
        this.levelNumber = levelNumber;
        this.camera = camera;
        // Set before anything else so that activateStar, called below for an unlocked star, counts
        // on this level.
        gameContext.gameState = this;
        wallet = gameContext.activity.getSharedPreferences("play_games", 0);
        SharedPreferences unlocks = gameContext.activity.getSharedPreferences("in_app_billing_prefs", 0);
        // Ten bullets when the levels preferences hold no count.
        bulletCount = gameContext.activity.getSharedPreferences("levels", 0).getInt("bullets", 10);
        a(physicsWorld);
        Map<String, List<d>> map;
        // The map asset is named by level number, level1.tmx for level 1; a failed read stops
        // construction with an IllegalStateException carrying the cause.
        try (InputStream in = gameContext.activity.getAssets().open("level" + levelNumber + ".tmx")) {
            map = TMXLoader.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("Can't read the map of level " + levelNumber, e);
        }
        for (d o : map.get("ground"))
            GroundFactory.createGround(o.b / 32, o.a / 32, (o.a + o.c) / 32, physicsWorld, groundFixture);
        d start = map.get("player").get(0);
        // The first object of the player group is the start point.
        player = new Player(x(start), y(start), gameContext.playerRegion, vertexBufferManager, physicsWorld);
        camera.chase = player;
        for (d o : map.get("blocks")) {
            ContentBlock block = new ContentBlock(this, x(o), y(o), gameContext.blockRegion, vertexBufferManager, physicsWorld, groundFixture, o, o.a / 32, o.b / 32);
            blockGrid[block.col][block.row] = block;
            c(block);
        }
        for (d o : map.get("bonus"))
            c(new BumpBlockAlt(this, x(o), y(o), gameContext.blockRegion, vertexBufferManager, physicsWorld, groundFixture, o));
        for (d o : map.get("hidden"))
            c(new HiddenBlock(this, x(o), y(o), gameContext.blockRegion, vertexBufferManager, physicsWorld, groundFixture, o, unlocks.getBoolean("hidden_block", false)));
        for (d o : map.get("falling"))
            c(new FallingPlatform(this, x(o), y(o), gameContext.platformRegion, vertexBufferManager, physicsWorld, BodyDef.BodyType.KinematicBody, groundFixture, camera, player, levelNumber));
        for (d o : map.get("moving"))
            c(new MovingPlatform(x(o), y(o), gameContext.platformRegion, vertexBufferManager, physicsWorld, BodyDef.BodyType.KinematicBody, groundFixture, camera,
                    Integer.parseInt(o.e.get(0).b), player, Float.parseFloat(o.e.get(1).b), levelNumber) {
                @Override
                public void onMove() {
                }
            });
        for (d o : map.get("elevator"))
            for (KinematicPlatform platform : new ElevatorColumn().spawn(o, gameContext.platformRegion, vertexBufferManager, physicsWorld, groundFixture, camera, player, levelNumber))
                c(platform);
        for (d o : map.get("pendulum"))
            c(new PendulumSprite(x(o), y(o), gameContext.platformRegion, vertexBufferManager, physicsWorld, BodyDef.BodyType.DynamicBody,
                    org.andengine.d.a.a.d.a(1, 0, 0.5f, false, (short) 0x0001, (short) 0xFFFF), camera, player, levelNumber) {
                // Below 0.1 radians a second the arm is pushed back: a positive angle such as 0.4
                // gets -1, and any other angle gets 1.
                @Override
                public void updateSwing() {
                    // come to rest at an end of its swing: swing back
                    if (Math.abs(armBody.body.getAngularVelocity()) < 0.1f)
                        armBody.body.setAngularVelocity(armBody.body.getAngle() > 0 ? -1 : 1);
                }
            });
        for (d o : map.get("minions")) {
            c(new MinionWave(this, x(o), y(o), gameContext.minionTexture, vertexBufferManager, physicsWorld, BodyDef.BodyType.StaticBody, defaultFixtureDef, camera, player, this));
            // Set for each minion object, so it stays false only when the map's minions group is
            // empty.
            minionWaveActive = true;
        }
        for (d o : map.get("boss"))
            c(new Boss(this, x(o), y(o), gameContext.bossRegion, vertexBufferManager, physicsWorld, BodyDef.BodyType.StaticBody, defaultFixtureDef, camera,
                    Integer.parseInt(o.e.get(0).b), player, this, Integer.parseInt(o.e.get(1).b)));
        // A fixed pool of five bullets; Player.fire reuses whichever is inactive, so at most five
        // can be in flight.
        for (int i = 0; i < 5; i++) {
            BulletSprite bullet = new BulletSprite(gameContext.bulletRegion, vertexBufferManager, physicsWorld, org.andengine.d.a.a.d.a(1, 0.5f, 0, false, (short) 0x0008, (short) 0x0001)) {
                @Override
                public void onStep() {
                    // off the screen: back to the pool
                    if (body.isActive() && a(camera)) {
                        // Deactivating the body is what returns the bullet to the pool, since
                        // Player.fire looks for a bullet whose body is inactive.
                        body.setActive(false);
                        b(false);
                    }
                }
            };
            bullets.add(bullet);
            c(bullet);
        }
        c(entities);
        c(player);
        // The HUD starts from the wallet's coinsCollectedGP total, the same key updateHud writes.
        hud = new GameHud(this, wallet.getInt("coinsCollectedGP", 0));
        camera.o = hud;
        gameContext.gameHud = hud;
        // applyPowerUp only stores the level, so when both mushroom and flower are unlocked the
        // later call leaves the player at 2.
        if (unlocks.getBoolean("mushroom", false))
            player.applyPowerUp(1);
        if (unlocks.getBoolean("flower", false))
            player.applyPowerUp(2);
        if (unlocks.getBoolean("star", false))
            player.activateStar();
        a(new org.andengine.b.b.c() {
            @Override
            public void a_(float pSecondsElapsed) {
                // bumping comes back once the player stops rising
                if (player.body.getLinearVelocity().y < 0)
                    canBump = true;
            }

            @Override
            public void g_() {
            }
        });
        running = true;
    }

    static float x(d object) {
        // Example: with a 64 and c 32 the result is 80.
        return object.a + object.c / 2f;
    }

    static float y(d object) {
        // Flips against the camera height of 704; with b 100 and d 32 the result is 704 - 100 - 16
        // = 588.
        return 704 - object.b - object.d / 2f;
    }

    public void addScore(int points) {
        score += points;
    }

    /** Saves the coins taken since the last call to coinsCollectedGP and shows the total on the HUD. */
    public void updateHud() {
        // Example: with 100 stored, coins 5 and coinsSaved 2, the HUD shows 103 and 103 is
        // written; a second call with coins still 5 adds nothing more.
        hud.coinCount = wallet.getInt("coinsCollectedGP", 0) + coins - coinsSaved;
        // commit writes the preferences synchronously before returning.
        wallet.edit().putInt("coinsCollectedGP", hud.coinCount).commit();
        coinsSaved = coins;
        hud.updateCoinText();
    }

    public void updateBlock(ContentBlock block, boolean present) {
        // A removed block leaves null in its cell and is recorded in hitBlocks.
        blockGrid[block.col][block.row] = present ? block : null;
        if (!present)
            hitBlocks.add(block);
    }

    public void applyPowerUp() {
        mushroomCount++;
    }

    public static void playPowerUpSound() {
        // The sound is played only when the shared context holds one.
        if (GameContext.getInstance().mushroomSound != null)
            GameContext.getInstance().mushroomSound.e();
    }

    /** Which side of the enemy the player is on: 1 its right, 2 its left, 3 level with it. */
    static int playerSide(GameLevel level, Player player, org.andengine.c.a_2 enemy, boolean facingLeft, boolean turn) {
        return player.z() > enemy.z() ? 1 : player.z() < enemy.z() ? 2 : 3;
    }

    /** A broken brick's four pieces fall off the screen. */
    static void breakBrick(GameLevel level, float x, float y, int tileSet) {
        for (int i = 0; i < 4; i++) {
            // i picks the offset: 0 gives x-8 and y+8, 1 gives x+8 and y+8, 2 gives x-8 and y-8, 3
            // gives x+8 and y-8.
            org.andengine.c.e.f piece = new org.andengine.c.e.f(x + (i % 2 == 0 ? -8 : 8), y + (i < 2 ? 8 : -8), level.gameContext.pieceRegion, level.vertexBufferManager);
            piece.aM = tileSet;
            piece.a(new org.andengine.c.a.l(1, piece.A(), piece.A() - 800));
            level.c(piece);
        }
    }
}
