/*
 * Bullet sprite backed by one dynamic Box2D body tagged "bullet". The body starts inactive and is
 * linked to the sprite through b(this, body, true, false). Each update first runs the subclass's
 * onStep(), then makes a downward-moving body fall faster. explode() deactivates the body and
 * passes a four-entry sequence to a(...); one callback clears enabled and calls g(2), and the
 * other resets state, calls g(1) and sets enabled back to true.
 */
package com.prirovia.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.d.a.a.b;

public abstract class BulletSprite extends org.andengine.c.e.a_2 {
    public boolean enabled = true;
    public Body body;
    public float speed;

    public BulletSprite(org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(100, 100, pTextureRegion, pVertexBufferObjectManager);
        v();
        b(false);

        body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData("bullet");
        body.setActive(false);
        physicsWorld.a(new b(this, body, true, false));
    }

    @Override
    protected final void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        onStep();
        // Only a negative y velocity is boosted, by a further 1.5 per update: -2 becomes -3.5,
        // then -5. A zero or positive y velocity is left entirely to the physics world.
        if (body.getLinearVelocity().y < 0) {
            body.setLinearVelocity(body.getLinearVelocity().x, body.getLinearVelocity().y - 1.5f);
        }
    }

    public abstract void onStep();

    public final void explode() {
        // Four durations, 0 then three of 100, for a total of 300, passed to a(...) with the
        // callback object below.
        final long[] durations = {0, 100, 100, 100};
        // Deactivating the body before the sequence starts keeps an exploding bullet out of
        // collisions while it plays.
        body.setActive(false);
        R();
        a(durations, new org.andengine.c.e.a_2.a_3() {
            @Override
            public final void a() {
                enabled = false;
                g(2);
            }

            @Override
            public final void b() {
                aF = false;
                aM = 0;
                BulletSprite.this.b(false);
                g(1);
                enabled = true;
            }

            @Override
            public final void a(int pCurrentFrameIndex) {
            }

            @Override
            public final void c() {
            }
        });
    }

    public static void reset(){
    }
}
