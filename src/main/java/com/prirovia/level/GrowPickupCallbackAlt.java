/*
 * Bonus box for a BumpBlockAlt, with the same collection rule as GrowPickupCallback but read
 * through gameLevel. It needs overlap, a living player, a player A() at least this A(), and a z()
 * inside the widened window; it then picks power-up 1 or 2 by powerLevel, calls grow and the
 * power-up sound, and adds 100.
 */
package com.prirovia.level;

import com.prirovia.objects.pickups.BonusBox;

final class GrowPickupCallbackAlt extends BonusBox {
    final BumpBlockAlt block;
    boolean collected = false;

    GrowPickupCallbackAlt(BumpBlockAlt block, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObject) {
        super(x, y, textureRegion, vertexBufferObject);
        this.block = block;
    }

    @Override
    public final void onPlayerOverlap() {
        if (!collected && block.gameLevel.player.a(this) && !block.gameLevel.player.dead) {
            // For example, z() 200 and B() 40 accept a player z() strictly between 170 and 230.
            if (block.gameLevel.player.A() >= this.A()
                    && block.gameLevel.player.z() + 10.0f > this.z() - this.B() / 2.0f
                    && block.gameLevel.player.z() - 10.0f < this.z() + this.B() / 2.0f) {
                this.collect();
                collected = true;
                if (block.gameLevel.player.powerLevel == 0) {
                    block.gameLevel.player.applyPowerUp(1);
                } else if (block.gameLevel.player.powerLevel > 0) {
                    block.gameLevel.player.applyPowerUp(2);
                }
                block.gameLevel.player.grow();
                GameLevel.playPowerUpSound();
                block.gameLevel.addScore(100);
            }
        }
    }
}
