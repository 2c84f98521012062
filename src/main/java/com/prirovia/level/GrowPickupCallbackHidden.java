/*
 * Bonus item from the Hidden block that is collected once, when a living player overlaps it from
 * at or above its A() and lies horizontally within half its width plus 10. Collecting it raises
 * the player's power, calls grow, plays the power-up sound and adds 100 points.
 */
package com.prirovia.level;

import com.prirovia.objects.pickups.BonusBox;

final class GrowPickupCallbackHidden extends BonusBox
{

    boolean triggered;
    final HiddenBlock owner;

    GrowPickupCallbackHidden(HiddenBlock owner, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferManager)
    {
        super(x, y, textureRegion, vertexBufferManager);
        triggered = false;
        this.owner = owner;
    }

    @Override
    public final void onPlayerOverlap()
    {
        // Worked case: with item z() = 200 and B() = 40, the player's z() must lie strictly
        // between 170 and 230.
        if(!triggered && owner.gameLevel.player.a(this) && !owner.gameLevel.player.dead && owner.gameLevel.player.A() >= A() && owner.gameLevel.player.z() + 10F > z() - B() / 2.0F && owner.gameLevel.player.z() - 10F < z() + B() / 2.0F)
        {
            collect();
            triggered = true;
            // Level 0 goes to 1 and any positive level gets applyPowerUp(2). A negative level gets
            // neither, but grow still runs.
            if(owner.gameLevel.player.powerLevel == 0)
                owner.gameLevel.player.applyPowerUp(1);
            else
            if(owner.gameLevel.player.powerLevel > 0)
                owner.gameLevel.player.applyPowerUp(2);
            owner.gameLevel.player.grow();
            GameLevel.playPowerUpSound();
            owner.gameLevel.addScore(100);
        }
    }
}
