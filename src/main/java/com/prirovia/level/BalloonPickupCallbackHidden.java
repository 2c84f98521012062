/*
 * Listener for the balloon's rising modifier. When the modifier reports through a(modifier, obj),
 * it installs a BalloonGrabCallbackHidden on the balloon, so grab checks begin only from then on.
 */
package com.prirovia.level;

final class BalloonPickupCallbackHidden
 implements org.andengine.c.a.h.a_2
{

 final HiddenBlock owner;
 final org.andengine.c.e.e balloon;

 BalloonPickupCallbackHidden(HiddenBlock owner, org.andengine.c.e.e balloon)
 {
     this.owner = owner;
     this.balloon = balloon;
 }

 @Override
 public final void a(Object obj)
 {
 }

 @Override
 public final void a(org.andengine.g.g.g modifier, Object obj)
 {
     balloon.a(new BalloonGrabCallbackHidden(this));
 }
}
