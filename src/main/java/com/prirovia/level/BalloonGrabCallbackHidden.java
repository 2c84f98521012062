/*
 * Per-frame handler that attaches the player to a rising balloon at most once. It fires only when
 * the balloon's a() check against the player passes, the player's A() is greater than the
 * balloon's A() minus half its D(), and the player is not dead.
 */
package com.prirovia.level;

import org.andengine.c.a.l;

final class BalloonGrabCallbackHidden
implements org.andengine.b.b.c
{

 final BalloonPickupCallbackHidden parent;
 /**
  * One-shot guard: once set, a_ does nothing for the rest of this handler's life, so attachBalloon
  * runs at most once per balloon.
  */
 boolean launched;

 BalloonGrabCallbackHidden(BalloonPickupCallbackHidden parent)
 {
     this.parent = parent;
     launched = false;
 }

 @Override
 public final void g_()
 {
 }

 @Override
 public final void a_(float secondsElapsed)
 {
     // Worked case: with balloon A() = 500 and D() = 64, the player's A() must exceed 468.
     if(!launched && parent.balloon.a(parent.owner.gameLevel.player) && parent.owner.gameLevel.player.A() > parent.balloon.A() - parent.balloon.D() / 2.0F && !parent.owner.gameLevel.player.dead)
     {
         // Set before the modifier and attach calls, so later frames skip the block.
         launched = true;
         parent.balloon.a(new l(2.0F, parent.balloon.A(), 900F));
         parent.owner.gameLevel.player.attachBalloon(parent.balloon, parent.owner.gameLevel.balloonOffsetX, parent.owner.gameLevel.balloonSpeedX, parent.owner.gameLevel.balloonSpeedY);
     }
 }
}
