/*
 * Diamond released by the Hidden block. The first overlap with a living player collects it, plays
 * the pickup sound if loaded, and adds 350 points.
 */
package com.prirovia.level;

import com.prirovia.objects.pickups.DiamondPickup;

final class DiamondPickupCallbackHidden extends DiamondPickup
{

    /**
     * Keeps the diamond to a single score even while the overlap lasts over many frames.
     */
    boolean collected;
    final HiddenBlock owner;

    DiamondPickupCallbackHidden(HiddenBlock owner, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferManager)
    {
        super(x, y, textureRegion, vertexBufferManager);
        collected = false;
        this.owner = owner;
    }

    @Override
    public final void onPlayerOverlap()
    {
        if(!collected && owner.gameLevel.player.a(this) && !owner.gameLevel.player.dead)
        {
            collect();
            collected = true;
            if(owner.gameLevel.gameContext.pickupSound != null)
                owner.gameLevel.gameContext.pickupSound.e();
            owner.gameLevel.addScore(350);
        }
    }
}
