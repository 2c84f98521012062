/*
 * Listener for the minion wave's spawn animation; only c() acts. Each c() call may play the minion
 * sound, always adds one MinionProjectile near the wave, and then calls d(0) on the wave.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.prirovia.objects.enemies.ProjectileBody;

final class MinionSpawnListener
    implements org.andengine.c.e.a_2.a_3
{

    final MinionWave minionWave;

    MinionSpawnListener(MinionWave minionWave)
    {
        this.minionWave = minionWave;
    }

    @Override
    public final void a()
    {
    }

    @Override
    public final void b()
    {
    }

    @Override
    public final void a(int i)
    {
    }

    @Override
    public final void c()
    {
        // Only the sound is conditional: it needs not a(camera), an active minion wave and a
        // loaded sound. The spawn below happens regardless.
        if(!minionWave.a(minionWave.gameLevel.camera) && minionWave.gameLevel.minionWaveActive && minionWave.gameLevel.gameContext.minionSound != null)
            minionWave.gameLevel.gameContext.minionSound.e();
        
        // x is the wave's z() minus half its B() minus a quarter of the texture's b(). For
        // example, 500 − 50 − 16 = 434 for z() 500, B() 100 and b() 64.
        ProjectileBody gameMinion = new MinionProjectile(this, minionWave.z() - minionWave.B() / 2F - minionWave.gameLevel.gameContext.minionTexture.b() / 4F, minionWave.A(), minionWave.gameLevel.gameContext.minionTexture, minionWave.gameLevel.vertexBufferManager, minionWave.gameLevel.physicsWorld, BodyDef.BodyType.KinematicBody, GameLevel.defaultFixtureDef, minionWave.gameLevel.camera);
        gameMinion.g(0.7F);

        minionWave.gameLevel.c(gameMinion);

        // Called only after the projectile has been added to the level.
        minionWave.d(0);
    }

}
