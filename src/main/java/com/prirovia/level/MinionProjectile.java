/*
 * Projectile spawned by MinionSpawnListener. On each update it sets the owning wave's facingRight
 * from playerSide, using its own position, and takes a hit from each active bullet overlapping it.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prirovia.objects.enemies.ProjectileBody;

final class MinionProjectile extends ProjectileBody
{
    /**
     * The only link to the wave and, through it, the level.
     */
    final MinionSpawnListener listener;

    MinionProjectile(MinionSpawnListener listener, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera)
    {
        super(x, y, textureRegion, vertexBufferManager, physicsWorld, bodyType, fixtureDef, camera);
        this.listener = listener;
    }

    @Override
    public final void updateEnemies()
    {
        // MinionWave.updateEnemies is empty, so in this code facingRight changes only here. Case 1
        // clears it and cases 2 and 3 set it.
        switch (GameLevel.playerSide(listener.minionWave.gameLevel, listener.minionWave.gameLevel.player, this, listener.minionWave.facingRight, true))
        {
        case 1:
            listener.minionWave.facingRight = false;
            break;

        case 2:
        case 3:
            listener.minionWave.facingRight = true;
            break;
        }
        for(int i = 0; i < listener.minionWave.gameLevel.bullets.size(); i++)
        {
            if(!dead && listener.minionWave.gameLevel.bullets.get(i).body.isActive() && a(listener.minionWave.gameLevel.bullets.get(i)))
            {
                // Fixed at -1, unlike BossHazard, which derives the direction from positions.
                hitDirection = -1;
                takeHit();
                listener.minionWave.gameLevel.bullets.get(i).explode();
            }
        }

    }
}
