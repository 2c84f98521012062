package com.prirovia.level;

final class CClosure5x1
implements org.andengine.b.b.b.a_2
{

 final CClosure5 owner;

 CClosure5x1(CClosure5 owner)
 {
     this.owner = owner;
 }

 @Override
 public final void a(org.andengine.b.b.b.b timerHandler)
 {
     if(owner.gameLevel.gameContext.coinBurstSound != null)
         owner.gameLevel.gameContext.coinBurstSound.e();
 }
}
