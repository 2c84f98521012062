/*
 * Listener for the end of a balloon's modifier on a BumpBlockAlt. When the modifier finishes, it
 * adds a BalloonGrabCallbackAlt to the balloon. The one-argument a is empty.
 */
package com.prirovia.level;

final class BalloonPickupCallbackAlt implements org.andengine.c.a.h.a_2 {
    final BumpBlockAlt block;
    final org.andengine.c.e.e balloon;

    BalloonPickupCallbackAlt(BumpBlockAlt block, org.andengine.c.e.e balloon) { this.block = block; this.balloon = balloon; }

    @Override public final void a(Object o) {}

    @Override
    public final void a(org.andengine.g.g.g modifier, Object o) {
        balloon.a(new BalloonGrabCallbackAlt(this));
    }
}
