/*
 * Platform with a "ground" body that starts moving on the first update where the game is running
 * and z() - camera.m() lies strictly between -600 and 704. On that update it marks moving. In
 * every mode except 2 it also picks speed, sets the start velocity for modes 0 and 1, and
 * registers one update handler. That handler flips phase between 1 and -1 at the ends of range:
 * along y with A() for mode 1, and along x with z() for every other mode. onMove() runs after
 * every update, whether triggered or not.
 */
package com.prirovia.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

import org.andengine.d.a.a.b;

import com.prirovia.core.GameContext;

public abstract class MovingPlatform extends org.andengine.c.e.a_2 {
    public Body body;
    public float speed;
    public boolean moving;
    private Player player;
    private org.andengine.b.a.a_2 camera;
    private BodyDef.BodyType bodyType;
    private boolean triggered;
    private float range;
    private int mode;
    private int phase;
    private float startX;
    private float startY;
    private int index = -1;

    public MovingPlatform(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType type, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int mode, Player player, float tiles, int index) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.mode = mode;
        this.camera = camera;
        this.bodyType = type;
        this.index = index;
        // The same aM rule as in ElevatorColumn: hard mode gives 3, multiples of 10 give 4, and
        // otherwise index / 20. Hard mode forces 3 again once the platform is triggered.
        if (index > 0) {
            if (GameContext.getInstance().gameState.hardMode) {
                aM = 3;
            } else {
                if(index%10==0){
                    aM = 4;
                }else{
                    aM = index / 20;
                }
            }
        }
        triggered = false;
        moving = false;
        phase = 1;
        aF = false;
        startX = pX;
        startY = pY;
        body = org.andengine.d.a.a.d.a(physicsWorld, this, type, fixtureDef);
        v();
        physicsWorld.a(new b(this, body));
        body.setUserData("ground");
        this.player = player;
        // range is tiles * 32, so 3 tiles give 96.
        range = 32 * tiles;
    }

    @Override
    public void a(float pSecondsElapsed) {


        super.a(pSecondsElapsed);
        // triggered stays set, so the speed choice and the handler registration below happen at
        // most once.
        if (GameContext.getInstance().gameState.running && !triggered && z() - camera.m() < 704 && z() - camera.m() > -600) {
            triggered = true;

            body.setType(bodyType);

            if (GameContext.getInstance().gameState.hardMode) {
                aM = 3;
            }
            moving = true;
            if (mode != 2) {
                // nextFloat() lies in [0, 1), so speed lies in [6, 8).
                speed = new Random().nextFloat() * 2 + 6;

                if (mode == 1) {
                    body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0, speed));
                } else if (mode == 0) {
                    body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(speed, 0));
                }

                a(new org.andengine.b.b.c() {
                    // Allows the zero-velocity stop once per rise; it is reset when the platform
                    // drops back below startY.
                    boolean needsStop = true;

                    @Override
                    public final void g_() {
                    }

                    @Override
                    public final void a_(float pSecondsElapsed) {
                        if (mode == 1) { //LOOP UP
                            // Phase 1 means the platform is rising. Reaching startY + range sets
                            // phase to -1 in the same call, so this branch runs once per rise.
                            // With startY 100 and range 96, it runs when A() first reaches 196.
                            if (A() >= startY + range && phase == 1) {
                                if (needsStop) {
                                    body.setLinearVelocity(0, 0);
                                    // The player standing on the platform has its y velocity
                                    // zeroed along with the platform, so it stops at the top too.
                                    if (player.isStandingOn(MovingPlatform.this)) {
                                        player.body.setLinearVelocity(player.body.getLinearVelocity().x, 0);
                                    }
                                    needsStop = false;
                                }
                                // The downward move waits for a 0.02 timer, and the body holds
                                // zero velocity until then. The player standing on the platform is
                                // given -speed at the same moment.
                                a(new org.andengine.b.b.b.b(0.02f, new org.andengine.b.b.b.a_2() {
                                    @Override
                                    public final void a(org.andengine.b.b.b.b pTimerHandler) {
                                        body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0, -speed));
                                        if (player.isStandingOn(MovingPlatform.this)) {
                                            player.body.setLinearVelocity(player.body.getLinearVelocity().x, -speed);
                                        }
                                    }
                                }));
                                phase = -1;
                            } else if (A() < startY && phase == -1) {
                                needsStop = true;
                                body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0, speed));
                                phase = 1;
                            }
                        } else {
                            // In the horizontal loop, phase -1 with z() below startX turns the
                            // platform right, and phase 1 with z() at or past startX + range turns
                            // it left. With startX 100 and range 96, it turns at 196 and again
                            // below 100.
                            if (z() < startX && phase == -1) { //LOOP RIGHT
                                body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(speed, 0));
                                phase = 1;
                            } else if (z() >= startX + range && phase == 1) {
                                body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-speed, 0));
                                phase = -1;
                            }
                        }
                    }
                });
            }

        }
        onMove();
    }

    public abstract void onMove();


    /**
     * Only sets moving; the body's velocity is left unchanged.
     */
    public final void drop() {
        moving = true;
    }
}
