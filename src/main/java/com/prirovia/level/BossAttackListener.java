/*
 * Callbacks for the boss's attack animation. a() plays the start sound. a(int) plays the phase
 * sound and adds one BossHazard when given 6. c() starts a two-step 160 ms sequence on the boss.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class BossAttackListener
    implements org.andengine.c.e.a_2.a_3
{

    final Boss boss;

    BossAttackListener(Boss boss)
    {
        this.boss = boss;
    }

    @Override
    public final void a()
    {
        if(boss.gameLevel.gameContext.bossStartSound != null)
            boss.gameLevel.gameContext.bossStartSound.e();
    }

    @Override
    public final void b()
    {
    }

    @Override
    public final void a(int i)
    {
        if(i == 6)
        {
            if(boss.gameLevel.gameContext.bossPhaseSound != null)
                boss.gameLevel.gameContext.bossPhaseSound.e();
            // Placed at the boss's z() minus half its B() and at its A() minus 40, as a kinematic
            // body using the level's default fixture.
            BossHazard hazard = new BossHazard(this, boss.z() - boss.B() / 2F, boss.A() - 40F, boss.gameLevel.gameContext.hazardTexture, boss.gameLevel.vertexBufferManager, boss.gameLevel.physicsWorld, BodyDef.BodyType.KinematicBody, GameLevel.defaultFixtureDef, boss.gameLevel.camera);
            boss.gameLevel.c(hazard);
        }
    }

    @Override
    public final void c()
    {
        long durations[] = {
            160L, 160L
        };
        // A null listener means this second sequence spawns nothing further.
        boss.a(durations, null);
    }


}
