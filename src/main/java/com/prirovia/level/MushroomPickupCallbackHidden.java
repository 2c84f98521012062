/*
 * Physics-bodied item from the Hidden block. The first overlap with a living player collects it,
 * applies power-up level 1, plays the power-up sound and adds 100 points.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prirovia.objects.pickups.ExtraLifeSprite;

final class MushroomPickupCallbackHidden extends ExtraLifeSprite
{

    /**
     * One-shot guard so that a lasting overlap grants the effect only once.
     */
    boolean triggered;
    final HiddenBlock owner;

    MushroomPickupCallbackHidden(HiddenBlock owner, float x, float y, org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vertexBufferManager, org.andengine.d.a.a.e physicsWorld, 
               FixtureDef fixtureDef)
    {
        super(x, y, textureRegion, vertexBufferManager, physicsWorld, fixtureDef);
        triggered = false;
        this.owner = owner;
    }

    @Override
    public final void onPlayerOverlap()
    {
        if(!triggered && owner.gameLevel.player.a(this) && !owner.gameLevel.player.dead)
        {
            collect();
            triggered = true;
            // Always passes 1 whatever the current power level, and unlike
            // GrowPickupCallbackHidden never calls grow.
            owner.gameLevel.player.applyPowerUp(1);
            GameLevel.playPowerUpSound();
            owner.gameLevel.addScore(100);
        }
    }
}
