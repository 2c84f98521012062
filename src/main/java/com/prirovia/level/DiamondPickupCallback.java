/*
 * Diamond spawned by a ContentBlock. On overlap with a living player it calls collect, calls e()
 * on pickupSound when present, and adds 350 score.
 */
package com.prirovia.level;

import com.prirovia.objects.pickups.DiamondPickup;

final class DiamondPickupCallback extends DiamondPickup {
    final ContentBlock block;
    /**
     * Set on the first collection, so later overlaps cannot pay the 350 again.
     */
    boolean collected = false;

    DiamondPickupCallback(ContentBlock block, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObject) {
        super(x, y, textureRegion, vertexBufferObject);
        this.block = block;
    }

    @Override
    public final void onPlayerOverlap() {
        if (!collected && block.level.player.a(this) && !block.level.player.dead) {
            this.collect();
            collected = true;
            if (block.level.gameContext.pickupSound != null) block.level.gameContext.pickupSound.e();
            block.level.addScore(350);
        }
    }
}
