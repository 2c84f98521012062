/*
 * Spawner enemy whose startMinionWave starts a five-step, 150 ms sequence with a fresh
 * MinionSpawnListener. That listener adds the projectiles. Its own update does nothing;
 * facingRight is written by those projectiles.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prirovia.objects.Player;
import com.prirovia.objects.enemies.MinionWaveBody;

final class MinionWave extends MinionWaveBody
{

    /**
     * Shared with every MinionProjectile, which rewrites it on each of its updates.
     */
    boolean facingRight;
    final GameLevel gameLevel;

    MinionWave(GameLevel gameLevel, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, Player player, 
            GameLevel level)
    {
        super(x, y, textureRegion, vertexBufferManager, physicsWorld, bodyType, fixtureDef, camera, player, level);
        facingRight = false;
        this.gameLevel = gameLevel;
    }

    @Override
    public final void updateEnemies()
    {
    }

    @Override
    public final void startMinionWave()
    {
        // With repeatCount of 1 or less, nothing starts. Each qualifying call creates a new
        // listener.
        if(repeatCount > 1)
        {
            long durations[] = {
                150L, 150L, 150L, 150L, 150L
            };
            b(durations, new MinionSpawnListener(this));
        }
    }

}
