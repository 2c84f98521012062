/*
 * Platform sprite whose "ground" body does nothing until the game is running and z() - camera.m()
 * falls strictly between -600 and 704. The first update that sees this sets triggered, sets the
 * body to the constructor's type, forces aM to 3 in hard mode, marks moving and gives the body a y
 * velocity of -6. Because triggered is never cleared, this happens at most once per instance.
 */
package com.prirovia.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.d.a.a.b;

import com.prirovia.core.GameContext;

public abstract class KinematicPlatform extends org.andengine.c.e.a_2 {
    public boolean moving;
    public Body body;
    private Player player;
    private float tileSize;
    private org.andengine.b.a.a_2 camera;
    private BodyDef.BodyType bodyType;
    private float startX, startY;
    private boolean triggered;

    private int stage = 1;


    public KinematicPlatform(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType type, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, Player player) {

        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.camera = camera;
        this.bodyType = type;
        triggered = false;
        moving = false;
        aF = false;
        aM = 0;
        startX = pX;
        startY = pY;
        // The body is built with the constructor's type, and the trigger sets that same type
        // again.
        body = org.andengine.d.a.a.d.a(physicsWorld, this, type, fixtureDef);
        v();
        physicsWorld.a(new b(this, body));
        body.setUserData("ground");
        this.player = player;
        this.tileSize = 32;
    }

    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        // With camera.m() at 1000, triggering needs z() strictly between 400 and 1704.
        if (GameContext.getInstance().gameState.running && !triggered && z() - camera.m() < 704 && z() - camera.m() > -600) {
            triggered = true;

            body.setType(bodyType);

            if (GameContext.getInstance().gameState.hardMode) {
                aM = 3;
            }
            moving = true;


            // The velocity is set once, and this class never changes it again.
            body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0, -6));

        }

    }

}
