/*
 * Same grab check as BalloonGrabCallback, but it reads the player, balloonOffsetX, balloonSpeedX
 * and balloonSpeedY through a BumpBlockAlt's gameLevel. Setting done stops every later a_ call at
 * the first test.
 */
package com.prirovia.level;

import org.andengine.c.a.l;

final class BalloonGrabCallbackAlt implements org.andengine.b.b.c {
    final BalloonPickupCallbackAlt owner;
    boolean done;

    BalloonGrabCallbackAlt(BalloonPickupCallbackAlt owner) { this.owner = owner; done = false; }

    @Override public final void g_() {}

    @Override
    public final void a_(float pSecondsElapsed) {
        if (!done && owner.balloon.a(owner.block.gameLevel.player)) {
            // For example, a balloon A() of 250 with D() 50 needs a player A() above 225.
            if (owner.block.gameLevel.player.A() > owner.balloon.A() - owner.balloon.D() / 2.0f) {
                if (!owner.block.gameLevel.player.dead) {
                    done = true;
                    owner.balloon.a(new l(2.0f, owner.balloon.A(), 900.0f));
                    owner.block.gameLevel.player.attachBalloon(owner.balloon, owner.block.gameLevel.balloonOffsetX, owner.block.gameLevel.balloonSpeedX, owner.block.gameLevel.balloonSpeedY);
                }
            }
        }
    }
}
