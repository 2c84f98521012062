/*
 * Starts minion waves on a repeating three-second timer set up in the constructor, while
 * subclasses define what a wave does.
 */
package com.prirovia.objects.enemies;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.prirovia.level.GameLevel;
import com.prirovia.objects.Player;

/** A minion wave: every 3 s one more wave starts. */
public abstract class MinionWaveBody extends ProjectileBody {
    public int repeatCount;

    public MinionWaveBody(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, Player player, GameLevel level) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera);
        a(new org.andengine.b.b.b.b(3, true, pTimerHandler -> {
            // Incremented first, so startMinionWave sees 1 on the first wave and 2 on the second.
            repeatCount++;
            startMinionWave();
        }));
    }

    public abstract void startMinionWave();
}
