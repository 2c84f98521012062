/*
 * Star released by the Hidden block. The first overlap with a living player collects it, adds 250
 * points and starts the player's star effect.
 */
package com.prirovia.level;

import com.prirovia.objects.pickups.StarPickup;

final class StarPickupCallbackHidden extends StarPickup
{

    /**
     * Keeps the score and star activation to a single time per star.
     */
    boolean collected;
    final HiddenBlock owner;

    StarPickupCallbackHidden(HiddenBlock owner, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferManager)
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
            // No sound is played here, unlike the diamond and the mushroom.
            owner.gameLevel.addScore(250);
            owner.gameLevel.player.activateStar();
        }
    }
}
