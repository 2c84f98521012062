/*
 * Builds a block from two static Box2D bodies tagged "ground", created by the same call with the
 * same arguments. groundBody starts active, and hiddenBody starts inactive and is switched on only
 * by activate(). activate() moves hiddenBody along y and chains two modifiers on A(), from x to x
 * + 20 and back. The second modifier's listener re-enables groundBody in one callback and, in the
 * other, returns hiddenBody to startY and turns it off. Subclasses supply updateFrame(), which
 * runs after the superclass's a(float) on every update.
 */
package com.prirovia.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.a.p;

public abstract class AnimatedBlock extends PhysicsSprite {
    public Body groundBody;
    public Body hiddenBody;
    public float startY;

    public AnimatedBlock(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        // Six durations: four of 110, then 1000 and 0, for a total of 1430; they are passed to
        // a(...) with a null second argument.
        final long[] durations = {110, 110, 110, 110, 1000, 0};
        v();
        a(durations, null);

        groundBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fixtureDef);
        groundBody.setUserData("ground");
        // hiddenBody is an exact twin of groundBody, so keeping it inactive stops two bodies from
        // colliding in the same spot until activate() needs it.
        hiddenBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fixtureDef);
        hiddenBody.setUserData("ground");
        hiddenBody.setActive(false);
        // Stores the body's starting Box2D y. The listener restores hiddenBody to this absolute
        // value instead of undoing the offset, so repeated activations can't drift.
        startY = groundBody.getPosition().y;
    }

    public final void activate() {
        final float x = A();


        hiddenBody.setActive(true);

        org.andengine.c.a.h.a_2 animationListener = new org.andengine.c.a.h.a_2() {
            @Override
            public final void a(Object pObject) {
                aF = false;
                groundBody.setActive(true);

                b(true);
                aM = 5;
            }

            @Override
            public final void a(org.andengine.g.g.g pModifier, Object pObject) {
                ((org.andengine.c.b_2) pObject).c(true);

                hiddenBody.setTransform(hiddenBody.getPosition().x, startY, 0);
                hiddenBody.setActive(false);
            }
        };


        // A relative shift of 0.3125 * 1.5 = 0.46875 on y from hiddenBody's current position; it
        // is undone only when the listener resets hiddenBody to startY.
        hiddenBody.setTransform(hiddenBody.getPosition().x, hiddenBody.getPosition().y + 0.3125f * 1.5f, 0);

        // Both steps take 0.1f. Only the return step carries animationListener, so its callbacks
        // run for the second half of the bounce and not the first.
        a(new p(new org.andengine.c.a.l(0.1f, x, x + 20), new org.andengine.c.a.l(0.1f, x + 20, x, animationListener)));
    }

    @Override
    protected final void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        updateFrame();
    }

    public abstract void updateFrame();
}
