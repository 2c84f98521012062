/*
 * Per-update handler that a BalloonPickupCallback adds to its balloon. Each a_ call checks the
 * balloon against the level's player, and g_ is empty. On the first passing check it adds a fresh
 * l modifier to the balloon and calls attachBalloon with the level's balloonOffsetX, balloonSpeedX
 * and balloonSpeedY.
 */
package com.prirovia.level;

import org.andengine.c.a.l;

/** Part of BalloonPickupCallback — waits for the player to touch the balloon, then hands it to the player. */
final class BalloonGrabCallback implements org.andengine.b.b.c {
    final BalloonPickupCallback owner;
    /**
     * Set before the hand-over, so attachBalloon runs at most once per handler.
     */
    boolean done;

    BalloonGrabCallback(BalloonPickupCallback owner) { this.owner = owner; done = false; }

    @Override public final void g_() {}

    @Override
    public final void a_(float pSecondsElapsed) {
        if (!done && owner.balloon.a(owner.block.level.player)) {
            // The player's A() must exceed the balloon's A() minus half its D(); for example, a
            // balloon A() of 400 with D() 64 needs a player A() above 368.
            if (owner.block.level.player.A() > owner.balloon.A() - owner.balloon.D() / 2.0f) {
                if (!owner.block.level.player.dead) {
                    done = true;
                    owner.balloon.a(new l(2.0f, owner.balloon.A(), 900.0f));
                    owner.block.level.player.attachBalloon(owner.balloon, owner.block.level.balloonOffsetX, owner.block.level.balloonSpeedX, owner.block.level.balloonSpeedY);
                }
            }
        }
    }
}
