/*
 * Drives the boss's attacks and health, while subclasses supply what starting and finishing the
 * fight do. Each update starts the fight when the boss is alive, its attack is enabled and the
 * a(camera) check fails, and it schedules attackEnabled to be true again three seconds later.
 */
package com.prirovia.objects.enemies;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.prirovia.level.GameLevel;
import com.prirovia.objects.Player;

/** The boss: attacks whenever it is on screen and its attack is ready (again 3 s after each), ends the fight at no health. */
public abstract class BossBody extends ProjectileBody {
    public final Player player;
    public boolean attackEnabled = true;

    public BossBody(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int health, Player player, GameLevel level) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera);
        this.health = health;
        this.player = player;
    }

    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        if (!dead && attackEnabled && !a(camera)) {
            startBossFight();
            a(new org.andengine.b.b.b.b(3, pTimerHandler -> attackEnabled = true));
        }
    }

    @Override
    public void takeHit() {
        // finishBossFight runs once, on the hit that takes health from 1 to 0; later hits take
        // health below zero without calling it again, and a starting health of 0 never reaches it.
        if (--health == 0)
            finishBossFight();
    }

    public abstract void startBossFight();

    public abstract void finishBossFight();
}
