/*
 * Sprite that holds a physics body and two public integer counters, and removes itself by
 * detaching.
 */
package com.prirovia.objects;

import com.badlogic.gdx.physics.box2d.Body;

public class PhysicsSprite extends org.andengine.c.e.a_2 {
    public Body body;
    public int state;
    public int hitCount;

    public PhysicsSprite(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    /**
     * Only detaches; the body is left as is.
     */
    public void destroy() {
        detach();
    }
}
