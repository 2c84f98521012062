/*
 * Bonus box spawned by a ContentBlock's mush content for a powered player. A living, overlapping
 * player with an A() at least this A(), and a z() close enough, collects it once. It calls
 * applyPowerUp(1) when powerLevel is 0 and applyPowerUp(2) when it is above 0, then grow, the
 * level's power-up sound, and adds 100 score.
 */
package com.prirovia.level;

import com.prirovia.objects.pickups.BonusBox;

final class GrowPickupCallback extends BonusBox {
    final ContentBlock block;
    boolean collected = false;

    GrowPickupCallback(ContentBlock block, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObject) {
        super(x, y, textureRegion, vertexBufferObject);
        this.block = block;
    }

    @Override
    public final void onPlayerOverlap() {
        if (!collected && block.level.player.a(this) && !block.level.player.dead) {
            // The z() window is this z() ± half of B(), widened by 10; z() 100 with B() 32 accepts
            // a player z() strictly between 74 and 126.
            if (block.level.player.A() >= this.A()
                    && block.level.player.z() + 10.0f > this.z() - this.B() / 2.0f
                    && block.level.player.z() - 10.0f < this.z() + this.B() / 2.0f) {
                this.collect();
                collected = true;
                if (block.level.player.powerLevel == 0) {
                    block.level.player.applyPowerUp(1);
                } else if (block.level.player.powerLevel > 0) {
                    block.level.player.applyPowerUp(2);
                }
                block.level.player.grow();
                GameLevel.playPowerUpSound();
                block.level.addScore(100);
            }
        }
    }
}
