/*
 * Physics-backed pickup spawned by a ContentBlock for an unpowered player. The first overlap with
 * a living player collects it, calls applyPowerUp(1) and the level's power-up sound, and adds 100
 * score.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prirovia.objects.pickups.ExtraLifeSprite;

final class MushroomPickupCallback extends ExtraLifeSprite {
    final ContentBlock block;
    /**
     * Set on the first collection, so repeat overlaps pay nothing more.
     */
    boolean collected = false;

    MushroomPickupCallback(ContentBlock block, float x, float y, org.andengine.opengl.c.c.b textureRegion,
                           org.andengine.opengl.d.e vertexBufferObject, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, textureRegion, vertexBufferObject, physicsWorld, fixtureDef);
        this.block = block;
    }

    @Override
    public final void onPlayerOverlap() {
        if (!collected && block.level.player.a(this) && !block.level.player.dead) {
            this.collect();
            collected = true;
            block.level.player.applyPowerUp(1);
            GameLevel.playPowerUpSound();
            block.level.addScore(100);
        }
    }
}
