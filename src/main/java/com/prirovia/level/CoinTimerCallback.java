/*
 * When the timer fires, stopCoins clears the block's canScore, which ends the coin box's repeat
 * payouts.
 */
package com.prirovia.level;

final class CoinTimerCallback implements org.andengine.b.b.b.a_2 {
    final ContentBlock block;

    CoinTimerCallback(ContentBlock block) { this.block = block; }

    @Override
    public final void a(org.andengine.b.b.b.b timer) {
        ContentBlock.stopCoins(block);
    }
}
