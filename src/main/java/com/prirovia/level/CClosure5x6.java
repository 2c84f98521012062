package com.prirovia.level;

final class CClosure5x6
 implements org.andengine.c.a.h.a_2
{

 final CClosure5 owner;
 final org.andengine.c.e.e balloon;

 CClosure5x6(CClosure5 owner, org.andengine.c.e.e balloon)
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
     balloon.a(new BalloonGrabHandler(this));
 }
}
