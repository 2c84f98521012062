/*
 * Physics-backed pickup for a BumpBlockAlt, with the same rule as MushroomPickupCallback but
 * through gameLevel. The first overlap with a living player collects it, applies power-up 1, plays
 * the power-up sound and adds 100.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prirovia.objects.pickups.ExtraLifeSprite;

final class MushroomPickupCallbackAlt extends ExtraLifeSprite {
    final BumpBlockAlt block;
    /**
     * Set on collection, so later overlaps do nothing.
     */
    boolean collected = false;

    MushroomPickupCallbackAlt(BumpBlockAlt block, float x, float y, org.andengine.opengl.c.c.b textureRegion,
                org.andengine.opengl.d.e vertexBufferObject, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, textureRegion, vertexBufferObject, physicsWorld, fixtureDef);
        this.block = block;
    }

    @Override
    public final void onPlayerOverlap() {
        if (!collected && block.gameLevel.player.a(this) && !block.gameLevel.player.dead) {
            this.collect();
            collected = true;
            block.gameLevel.player.applyPowerUp(1);
            GameLevel.playPowerUpSound();
            block.gameLevel.addScore(100);
        }
    }
}
