/*
 * Bumpable block whose onCycle checks for a hit from below and then acts on the second entry of
 * its map content's property list. Coin boxes pay a coin on every hit until a CoinTimerCallback
 * clears canScore, then pay one last coin. Star, diamond, mush and baloon boxes each spawn one
 * pickup that holds a reference to this block. Blocks with a single property break for a powered
 * player and only bump otherwise. Every accepted hit clears level.canBump. The collected flag and
 * the startY test decide whether a later hit is accepted.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.prirovia.objects.BumpBlock;
import com.prirovia.objects.pickups.CoinPickup;
import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

/** Block with dynamic content -- coin boxes, star boxes, mushroom boxes */
final class ContentBlock extends BumpBlock {
    final GameLevel level;
    /**
     * Map object whose e list drives the behaviour: the a value of index 1, when present, selects
     * coin, star, diamond, mush or baloon.
     */
    final org.andengine.d.b.d content;
    /**
     * Grid position in level.blockGrid, used after a break to look at the cell two columns back.
     */
    final int col, row;
    /**
     * Once true, onCycle accepts no more hits. It is set for a spent coin box, for any other
     * content box after its hit, and for a single-property block hit by a powered player.
     */
    private boolean collected = false;
    /**
     * Cleared by stopCoins; while it is true, each accepted hit pays a full coin.
     */
    boolean canScore = true;
    private boolean bonusGiven = false; // last coin once the coin block's timer ran out
    /**
     * A() recorded at construction; a hit counts only while A() equals this exactly.
     */
    private float startY;

    ContentBlock(GameLevel level, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObject, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d content, int col, int row) {
        super(x, y, textureRegion, vertexBufferObject, physicsWorld, fixtureDef);
        this.level = level;
        this.content = content;
        this.col = col;
        this.row = row;
        this.startY = A();
    }

    /**
     * Static so a timer callback can reach the block; it always returns false, and
     * CoinTimerCallback ignores the result.
     */
    static boolean stopCoins(ContentBlock block) {
        block.canScore = false;
        return false;
    }

    @Override
    public final void onCycle() {
        // Nothing is checked while isBlocked reports true for level.hitBlocks, or while the
        // level's canBump is false.
        if (!this.isBlocked(level.hitBlocks) && level.canBump) {
            // Both branches require collected to be false and A() to equal startY, and together
            // they cover a powerLevel of 0 or more.
            if ((level.player.powerLevel > 0 && !collected && this.A() == startY)
                    || (level.player.powerLevel == 0 && !collected && this.A() == startY)) {

                // The player must overlap the block, have a vertical velocity of 0 or more, have
                // an A() below this block's, be alive, and have a z() within half the block's B()
                // of this z(); a B() of 64 allows a gap under 32.
                if (level.player.a(this) && level.player.body.getLinearVelocity().y >= 0 && level.player.A() < this.A()
                        && Math.abs(level.player.z() - this.z()) < this.B() / 2 && !level.player.dead) {

                    org.andengine.d.b.i<org.andengine.d.b.g> properties = content.e;
                    // Cleared before any content is spawned, so other blocks reading canBump
                    // reject hits until it is set true again.
                    level.canBump = false;

                    // A powered player marks a single-property block spent here; the break branch
                    // further down then runs for it.
                    if (level.player.powerLevel > 0 && properties.size() == 1) {
                        collected = true;
                    }

                    if (properties.size() > 1) {
                        if (properties.get(1).a.equals("coin")) {
                            // Coin box: hits give coins until the timer runs out, then one last coin
                            if (canScore) {
                                if (level.gameContext.blockHitSound != null) level.gameContext.blockHitSound.e();
                                level.coins++;
                                level.updateHud();

                                // The 0.1 timer calls coinSound after the hit sound. The coin
                                // spawns at A() plus half of D(), plus 20, plus half of the coin
                                // texture's c(); for example, D() 64 and c() 32 give A() + 68.
                                a(new org.andengine.b.b.b.b(0.1f, new CoinSoundCallback(this)));
                                level.c(new CoinPickup(z(), A() + D() / 2.0f + 20.0f + level.gameContext.coinTexture.c() / 2.0f, level.gameContext.coinTexture, level.vertexBufferManager));
                                level.addScore(50);
                            } else {
                                // (tileSet + 1) * 3 - 2 equals tileSet * 3 + 1, the same aM the
                                // non-coin path sets below; tileSet 2 gives 7.
                                aM = (tileSet + 1) * 3 - 2;
                                // After canScore has been cleared, the next accepted hit ends the
                                // box and pays one final coin.
                                collected = true;
                                if (!bonusGiven) {
                                    level.coins++;
                                    level.updateHud();
                                    if (level.gameContext.blockHitSound != null) level.gameContext.blockHitSound.e();
                                    a(new org.andengine.b.b.b.b(0.1f, new CoinSoundCallback(this)));
                                    level.c(new CoinPickup(z(), A() + D() / 2.0f + 20.0f + level.gameContext.coinTexture.c() / 2.0f, level.gameContext.coinTexture, level.vertexBufferManager));
                                    level.addScore(50);
                                    bonusGiven = true;
                                }
                            }
                        } else {
                            // Non-coin box: plays block hit sound and spawns content
                            if (level.gameContext.blockHitSound != null) level.gameContext.blockHitSound.e();

                            if (properties.get(1).a.equals("star")) {
                                if (level.gameContext.pickupSound != null) level.gameContext.pickupSound.e();
                                // The star spawns at z() + 1 and A() + 11 and goes into
                                // level.entities; the diamond is added through level.c instead.
                                StarPickupCallback star = new StarPickupCallback(this,
                                        z() + 1, A() + 11.0f,
                                        level.gameContext.starTexture, level.vertexBufferManager);
                                level.entities.c(star);

                            } else if (properties.get(1).a.equals("diamond")) {
                                if (level.gameContext.pickupSound != null) level.gameContext.pickupSound.e();
                                DiamondPickupCallback diamond = new DiamondPickupCallback(this,
                                        z() + 1, A() + D() / 2.0f + 20.0f,
                                        level.gameContext.diamondTexture, level.vertexBufferManager);
                                level.c(diamond);

                            } else if (properties.get(1).a.equals("mush")) {
                                if (level.gameContext.mushroomSound != null) level.gameContext.mushroomSound.e();
                                // An unpowered player gets a physics-backed
                                // MushroomPickupCallback; a powered player gets a
                                // GrowPickupCallback drawn with extraLifeTexture.
                                if (level.player.powerLevel == 0) {
                                    MushroomPickupCallback mushroom = new MushroomPickupCallback(this,
                                            z(), A() + 10.0f,
                                            level.gameContext.mushroomTexture, level.vertexBufferManager, level.physicsWorld, org.andengine.d.a.a.d.a(0, 0, 0, false, (short) 0x0004, (short) 0x0081));
                                    level.entities.c(mushroom);
                                } else {
                                    GrowPickupCallback bonus = new GrowPickupCallback(this,
                                            z(), 11.0f + A(),
                                            level.gameContext.extraLifeTexture, level.vertexBufferManager);
                                    level.entities.c(bonus);
                                }
                            } else if (properties.get(1).a.equals("baloon")) {
                                // Balloon flies to the block, then waits for the player to grab it
                                org.andengine.opengl.c.c.b balloonRegion = level.gameContext.balloonTexture;
                                // The balloon starts at this z() with an A() of 800.
                                org.andengine.c.e.e balloon = new org.andengine.c.e.e(z(), 800.0f, balloonRegion, level.vertexBufferManager);
                                balloon.J();
                                if (level.gameContext.balloonSound != null) level.gameContext.balloonSound.e();

                                // Target for the l modifier whose listener adds the grab handler;
                                // a block A() of 300 gives a riseY of 460.
                                float riseY = A() + 160.0f;
                                org.andengine.c.a.h.a_2 onRiseFinished = new BalloonPickupCallback(this, balloon);
                                l riseMod = new l(2.0f, balloon.A(), riseY, onRiseFinished);
                                balloon.a(riseMod);
                                // Repeat the two modifiers back and forth
                                org.andengine.c.a.h grow = new o(1.0f, 0.95f, 1.05f);
                                org.andengine.c.a.h shrink = new o(1.0f, 1.05f, 0.95f);
                                p yoyoSeq = new p(new org.andengine.c.a.h[]{grow, shrink});
                                balloon.a(new org.andengine.c.a.i(yoyoSeq));
                                level.c(balloon);
                            }
                        }
                    }

                    // Second pass on the same property: a coin box stays live and only gets a new
                    // timer, while any other content box is marked spent and gets aM = tileSet * 3
                    // + 1.
                    if (properties.size() > 1) {
                        if (properties.get(1).a.equals("coin")) {
                            bump(false);
                            // Every accepted coin hit, the final one included, adds another timer
                            // of 3 with CoinTimerCallback.
                            a(new org.andengine.b.b.b.b(3, new CoinTimerCallback(this)));
                        } else {
                            collected = true;
                            bump(false);
                            aM = tileSet * 3 + 1;
                        }
                    } else {
                        // Single-property block: a powered player breaks it, and any other player
                        // only bumps it.
                        if (level.player.powerLevel > 0) {
                            // A break counts in stompCount and adds 10 score; breakBrick receives
                            // this position and tileSet, and then updateBlock(this, false) is
                            // called.
                            level.stompCount++;
                            level.addScore(10);
                            bump(true);
                            if (level.gameContext.stompSound != null) level.gameContext.stompSound.e();
                            GameLevel.breakBrick(level, z(), A(), tileSet);
                            level.updateBlock(this, false);
                            // Obstacle body when the grid cell two columns back is empty
                            if (col > 1 && level.blockGrid[col - 2][row] == null) {
                                org.andengine.d.a.a.d.a(level.physicsWorld,
                                        z(), A() + B() / 2 + 16, 64, 32, BodyDef.BodyType.StaticBody, GameLevel.wallFixture).setUserData("enemy_obstacle");
                            }
                        } else {
                            if (level.gameContext.blockHitSound != null) level.gameContext.blockHitSound.e();
                            bump(false);
                        }
                    }
                }
            }
        }
    }
}
