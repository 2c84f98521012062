/*
 * Re-declares CoinPickup's empty onPlayerOverlap as abstract, so each subclass must write its own
 * per-frame player check.
 */
package com.prirovia.objects.pickups;

public abstract class DiamondPickup extends CoinPickup {
    public DiamondPickup(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public abstract void onPlayerOverlap();
}
