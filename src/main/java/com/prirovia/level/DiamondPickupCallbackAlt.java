/*
 * Diamond spawned for a BumpBlockAlt, with the same rule as DiamondPickupCallback but reached
 * through gameLevel. It pays 350 score once, to a living overlapping player, after collect and the
 * optional pickupSound.
 */
package com.prirovia.level;

import com.prirovia.objects.pickups.DiamondPickup;

final class DiamondPickupCallbackAlt extends DiamondPickup {
    final BumpBlockAlt block;
    /**
     * Blocks repeat payouts on later onPlayerOverlap calls.
     */
    boolean collected = false;

    DiamondPickupCallbackAlt(BumpBlockAlt block, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObject) {
        super(x, y, textureRegion, vertexBufferObject);
        this.block = block;
    }

    @Override
    public final void onPlayerOverlap() {
        if (!collected && block.gameLevel.player.a(this) && !block.gameLevel.player.dead) {
            this.collect();
            collected = true;
            if (block.gameLevel.gameContext.pickupSound != null) block.gameLevel.gameContext.pickupSound.e();
            block.gameLevel.addScore(350);
        }
    }
}
