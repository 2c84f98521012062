/*
 * Star spawned by a ContentBlock. The first overlap with a living player collects it, adds 250
 * score and calls activateStar; collected then blocks repeats.
 */
package com.prirovia.level;

import com.prirovia.objects.pickups.StarPickup;

final class StarPickupCallback extends StarPickup {
    final ContentBlock block;
    boolean collected = false;

    StarPickupCallback(ContentBlock block, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObject) {
        super(x, y, textureRegion, vertexBufferObject);
        this.block = block;
    }

    @Override
    public final void onPlayerOverlap() {
        if (!collected && block.level.player.a(this) && !block.level.player.dead) {
            this.collect();
            collected = true;
            block.level.addScore(250);
            block.level.player.activateStar();
        }
    }
}
