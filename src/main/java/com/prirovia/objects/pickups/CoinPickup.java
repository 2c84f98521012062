package com.prirovia.objects.pickups;

/** A pickup that rises out of its block; checks each frame whether the player takes it. */
public class CoinPickup extends org.andengine.c.e.a_2 {
    public CoinPickup(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        a(new org.andengine.c.a.l(0.5f, pY, pY + 32));
    }

    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        onPlayerOverlap();
    }

    public void onPlayerOverlap() {
    }

    public void collect() {
        detach();
    }
}
