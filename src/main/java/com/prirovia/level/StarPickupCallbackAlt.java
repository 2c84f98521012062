/*
 * Star for a BumpBlockAlt, read through gameLevel. The first overlap with a living player collects
 * it, adds 250 score and calls activateStar, and collected blocks any repeat.
 */
package com.prirovia.level;

import com.prirovia.objects.pickups.StarPickup;

final class StarPickupCallbackAlt extends StarPickup {
    final BumpBlockAlt block;
    boolean collected = false;

    StarPickupCallbackAlt(BumpBlockAlt block, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObject) {
        super(x, y, textureRegion, vertexBufferObject);
        this.block = block;
    }

    @Override
    public final void onPlayerOverlap() {
        if (!collected && block.gameLevel.player.a(this) && !block.gameLevel.player.dead) {
            this.collect();
            collected = true;
            block.gameLevel.addScore(250);
            block.gameLevel.player.activateStar();
        }
    }
}
