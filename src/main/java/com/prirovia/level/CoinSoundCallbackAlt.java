/*
 * Callback holding a bump block, whose method a calls e on that block's level coin sound when one
 * is set.
 */
package com.prirovia.level;

final class CoinSoundCallbackAlt implements org.andengine.b.b.b.a_2 {
    final BumpBlockAlt block;

    CoinSoundCallbackAlt(BumpBlockAlt block) { this.block = block; }

    @Override
    public final void a(org.andengine.b.b.b.b timer) {
        // A null coin sound makes a do nothing instead of failing.
        if (block.gameLevel.gameContext.coinSound != null) block.gameLevel.gameContext.coinSound.e();
    }
}
