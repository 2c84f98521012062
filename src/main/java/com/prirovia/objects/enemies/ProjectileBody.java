/*
 * An abstract enemy sprite that builds a Box2D body from its own size and position and registers a
 * physics connector, so the world's steps carry the sprite with the body. A kinematic body is
 * started moving horizontally toward the player. Each frame runs the entity update, then the
 * subclass's updateEnemies until the enemy is dead; takeHit counts health down and die disables
 * the body.
 */
package com.prirovia.objects.enemies;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.prirovia.core.GameContext;

/** An enemy with a body and health; a kinematic one (a thrown hazard, a minion) moves toward the player. */
public abstract class ProjectileBody extends org.andengine.c.e.a_2 {
    public final Body body;
    public final org.andengine.b.a.a_2 camera;
    public boolean dead;
    public int health = 1;
    public int hitDirection;

    public ProjectileBody(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.camera = camera;
        body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, fixtureDef);
        physicsWorld.a(new org.andengine.d.a.a.b(this, body, true, false));
        // Example: player at x 100 and enemy built at pX 300 gives velocity (-4, 0), heading left;
        // a player exactly at pX gives +4.
        if (bodyType == BodyDef.BodyType.KinematicBody)
            body.setLinearVelocity(GameContext.getInstance().gameState.player.z() < pX ? -4 : 4, 0);
    }

    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        if (!dead)
            updateEnemies();
    }

    public abstract void updateEnemies();

    public void takeHit() {
        // Only the hit that brings health to exactly 0 calls die; with the default health of 1,
        // one hit kills.
        if (--health == 0)
            die(true);
    }

    /** Dies: falls off the screen, or else vanishes. */
    public void die(boolean fall) {
        // Setting dead stops updateEnemies from running on later frames.
        dead = true;
        // The body is disabled first so it leaves the simulation while the sprite falls or is
        // hidden.
        body.setActive(false);
        if (fall)
            a(new org.andengine.c.a.l(1, A(), A() - 800));
        else
            b(false);
    }
}
