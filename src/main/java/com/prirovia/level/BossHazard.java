/*
 * Projectile spawned by BossAttackListener that updates the owning boss's facing, using its own
 * position, and takes a hit from each active bullet overlapping it. It reaches the boss and level
 * only through its listener.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prirovia.objects.enemies.ProjectileBody;

final class BossHazard extends ProjectileBody
{
    final BossAttackListener listener;

    BossHazard(BossAttackListener listener, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera)
    {
        super(x, y, textureRegion, vertexBufferManager, physicsWorld, bodyType, fixtureDef, camera);
        this.listener = listener;
    }

    @Override
    public final void updateEnemies()
    {
        // This writes the boss's facingLeft, not a field of its own. While a hazard is alive,
        // facing is computed from both the boss and the hazard each frame, with the same 1 /
        // 2-or-3 mapping as Boss.
        switch (GameLevel.playerSide(listener.boss.gameLevel, listener.boss.gameLevel.player, this, listener.boss.facingLeft, true))
        {
        case 1:
            listener.boss.facingLeft = false;
            break;

        case 2:
        case 3:
            listener.boss.facingLeft = true;
            break;
        }
        for(int i = 0; i < listener.boss.gameLevel.bullets.size(); i++)
        {
            if(!dead && listener.boss.gameLevel.bullets.get(i).body.isActive() && a(listener.boss.gameLevel.bullets.get(i)))
            {
                // The truncated horizontal gap from the hazard to the player: a player z() of 300
                // and a hazard z() of 250.7 give 49, and a player on the other side gives a
                // negative value.
                hitDirection = (int)(listener.boss.gameLevel.player.z() - z());
                takeHit();
                listener.boss.gameLevel.bullets.get(i).explode();
            }
        }

    }
}
