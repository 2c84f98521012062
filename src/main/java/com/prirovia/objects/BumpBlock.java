/*
 * Block with an active static "ground" body and an inactive twin, hiddenBody, which bump()
 * switches on and shifts briefly. A plain bump raises hiddenBody by 0.3125 and moves A() from
 * baseY to baseY + 20 and back. The return step's two-argument callback puts hiddenBody back at
 * restY and turns it off. A breaking bump calls b(false) and raises hiddenBody by 0.46875. After a
 * single 0.1 modifier, it resets hiddenBody and starts a 0.2 timer that deactivates groundBody.
 * onCycle() is the subclass hook run on each update.
 */
package com.prirovia.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.b.b.b.b;
import org.andengine.c.a.p;

public abstract class BumpBlock extends PhysicsSprite {
    public Body groundBody;
    public Body hiddenBody;
    public int tileSet;
    public float restY;
    /**
     * -999 is the marker for "not yet captured". The first bump() stores A() here, so later bumps
     * animate around the same base even if one starts while an earlier animation still has the
     * block raised.
     */
    public float baseY = -999;

    public BumpBlock(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        v();
        groundBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fixtureDef);
        groundBody.setUserData("ground");
        hiddenBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fixtureDef);
        hiddenBody.setUserData("ground");
        hiddenBody.setActive(false);
        // The y of groundBody at creation. It is the absolute position hiddenBody returns to,
        // because both raises are relative to hiddenBody's current y.
        restY = groundBody.getPosition().y;
    }

    public final void bump(boolean breaks) {
        if (baseY == -999) {
            baseY = A();
        }
        if (!breaks) {
            hiddenBody.setActive(true);

            // +0.3125 on y. Without the reset to restY in the callback, each bump would stack
            // another offset.
            hiddenBody.setTransform(hiddenBody.getPosition().x, hiddenBody.getPosition().y + 0.3125f, 0);

            // Two 0.1f steps, up 20 from baseY and back down. Only the return step has a listener,
            // and only its two-argument callback does any work.
            a(new p(new org.andengine.c.a.l(0.1f, baseY, baseY + 20), new org.andengine.c.a.l(0.1f, baseY + 20, baseY, new org.andengine.c.a.h.a_2() {
                @Override
                public final void a(Object pObject) {
                }

                @Override
                public final void a(org.andengine.g.g.g pModifier, Object pObject) {
                    hiddenBody.setTransform(hiddenBody.getPosition().x, restY, 0);
                    hiddenBody.setActive(false);
                }
            })));
        } else {

            b(false);
            hiddenBody.setActive(true);
            // The breaking case shifts further: 0.3125 * 1.5 = 0.46875.
            hiddenBody.setTransform(hiddenBody.getPosition().x, hiddenBody.getPosition().y + 0.3125f * 1.5f, 0);

            a(new org.andengine.c.a.c(0.1f, new org.andengine.c.a.h.a_2() {
                @Override
                public final void a(Object pObject) {
                }

                @Override
                public final void a(org.andengine.g.g.g pModifier, Object pObject) {
                    hiddenBody.setTransform(hiddenBody.getPosition().x, restY, 0);

                    // groundBody keeps colliding until a timer created with 0.2 fires. hiddenBody,
                    // by contrast, is turned off immediately after this call.
                    BumpBlock.this.a(new b(0.2f, new org.andengine.b.b.b.a_2() {
                        @Override
                        public final void a(b pTimerHandler) {
                            groundBody.setActive(false);
                        }
                    }));
                    hiddenBody.setActive(false);

                }
            }));
        }
    }

    @Override
    protected final void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        onCycle();
    }

    public abstract void onCycle();

    /**
     * True only when this block is in hitBlocks. An empty list gives false, and a null list throws
     * NullPointerException.
     */
    public final boolean isBlocked(java.util.List<? extends BumpBlock> hitBlocks) {
        return hitBlocks.contains(this);
    }
}
