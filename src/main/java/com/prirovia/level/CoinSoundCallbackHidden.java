/*
 * Timer callback that plays the coin-burst sound when fired and does nothing if that sound is
 * null.
 */
package com.prirovia.level;

final class CoinSoundCallbackHidden
implements org.andengine.b.b.b.a_2
{

 final HiddenBlock owner;

 CoinSoundCallbackHidden(HiddenBlock owner)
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
