/*
 * Timer callback that calls e() on the level's coinSound when it fires, and skips the call when
 * coinSound is null.
 */
package com.prirovia.level;

final class CoinSoundCallback implements org.andengine.b.b.b.a_2 {
    final ContentBlock block;

    CoinSoundCallback(ContentBlock block) { this.block = block; }

    @Override
    public final void a(org.andengine.b.b.b.b timer) {
        if (block.level.gameContext.coinSound != null) block.level.gameContext.coinSound.e();
    }
}
