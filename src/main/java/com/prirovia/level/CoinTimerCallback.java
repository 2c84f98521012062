package com.prirovia.level;

final class CoinTimerCallback implements org.andengine.b.b.b.a_2 {
    final CClosure3 block;

    CoinTimerCallback(CClosure3 block) { this.block = block; }

    @Override
    public final void a(org.andengine.b.b.b.b timer) {
        CClosure3.access$000(block);
    }
}
