package com.prirovia.level;

/** Called when the balloon's move finishes; starts watching for the player. */
final class BalloonPickupCallback implements org.andengine.c.a.h.a_2 {
    final ContentBlock block;
    final org.andengine.c.e.e balloon;

    BalloonPickupCallback(ContentBlock block, org.andengine.c.e.e balloon) { this.block = block; this.balloon = balloon; }

    @Override public final void a(Object o) {}

    @Override
    public final void a(org.andengine.g.g.g modifier, Object o) {
        // Hands this callback on, so the grab handler can reach both the block and the balloon.
        balloon.a(new BalloonGrabCallback(this));
    }
}
