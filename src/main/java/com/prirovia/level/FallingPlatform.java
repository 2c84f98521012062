/*
 * MovingPlatform subclass whose onMove checks whether the living player stands on it. When that
 * check passes, it adds a 0.05 timer whose DropPlatformCallback drops the platform and makes its
 * body dynamic.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prirovia.objects.Player;
import com.prirovia.objects.MovingPlatform;

final class FallingPlatform extends MovingPlatform {
    final GameLevel level;

    FallingPlatform(GameLevel level, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObject, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, Player player, int index) {
        super(x, y, textureRegion, vertexBufferObject, physicsWorld, bodyType, fixtureDef, camera, 2, player, 0.0f, index);
        this.level = level;
    }

    @Override
    public final void onMove() {
        // The player's A() minus half its D(), plus half this D(), plus 5 must exceed this A(),
        // and its vertical velocity must be 0 or below; player A() 200, D() 40 and platform D() 20
        // need a platform A() under 195.
        if (level.player.a(this) && level.player.A() - level.player.D() / 2.0f + this.D() / 2.0f + 5.0f > this.A() && level.player.body.getLinearVelocity().y <= 0 && !level.player.dead) {
            // Player is on top -- start the fall
            a(new org.andengine.b.b.b.b(0.05f, new DropPlatformCallback(this)));
        }
    }
}
