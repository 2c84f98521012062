package com.prirovia.level;

import org.andengine.c.a.l;

final class BalloonDropCallbackAlt implements org.andengine.b.b.c {
    final BalloonPickupCallbackAlt owner;
    boolean done;

    BalloonDropCallbackAlt(BalloonPickupCallbackAlt owner) { this.owner = owner; done = false; }

    @Override public final void g_() {}

    @Override
    public final void a_(float pSecondsElapsed) {
        if (!done && owner.balloon.a(owner.block.level.player)) {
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
