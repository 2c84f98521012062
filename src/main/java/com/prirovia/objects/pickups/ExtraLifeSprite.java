/*
 * An abstract pickup that builds a dynamic Box2D body from its sprite, starts it moving right at 3
 * metres per second and registers a physics connector so the body carries the sprite. Each frame
 * calls the subclass's onPlayerOverlap; collect disables the body before detaching the sprite, so
 * the body stops simulating.
 */
package com.prirovia.objects.pickups;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A pickup with a body: it slides away from its block; checks each frame whether the player takes it. */
public abstract class ExtraLifeSprite extends org.andengine.c.e.e {
    public final Body body;

    public ExtraLifeSprite(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setLinearVelocity(3, 0);
        physicsWorld.a(new org.andengine.d.a.a.b(this, body, true, false));
    }

    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        onPlayerOverlap();
    }

    public abstract void onPlayerOverlap();

    public void collect() {
        body.setActive(false);
        detach();
    }
}
