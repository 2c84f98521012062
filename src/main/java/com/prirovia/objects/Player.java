/*
 * Moves the player's physics body from HUD input and carries its power, star and balloon state.
 * move sets a walk direction that each update turns into horizontal speed. While a balloon is
 * attached, the balloon's speeds drive the body instead, until the balloon passes 900. fire,
 * activateStar and attachBalloon reach the current level through gameContext.gameState, so they
 * need a level to have registered itself.
 */
package com.prirovia.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import com.prirovia.core.GameContext;
import com.prirovia.level.GameLevel;

/** The player: walks, jumps and shoots from the HUD's controls; its body is a little shorter than its sprite, so the sprite touches what the body stands on or bumps into. */
public final class Player extends org.andengine.c.e.a_2 {
    public final Body body;
    public int powerLevel;
    public int lives = 3;
    public int facing = 1;
    public boolean dead, levelCompleted, invincible;
    float walk;
    org.andengine.c.e.e balloon;
    float balloonOffsetX, balloonSpeedX, balloonSpeedY;

    public Player(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        body = org.andengine.d.a.a.d.a(physicsWorld, pX, pY, B() - 8, D() - 16, BodyDef.BodyType.DynamicBody, org.andengine.d.a.a.d.a(1, 0, 0.2f, false, (short) 0x0002, (short) 0x0001));
        // Fixed rotation keeps the body upright under contacts.
        body.body.setFixedRotation(true);
        body.setUserData("player");
        physicsWorld.a(new org.andengine.d.a.a.b(this, body, true, false));
    }

    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        if (balloon != null) {
            body.setLinearVelocity(balloonSpeedX, balloonSpeedY);
            balloon.b(z() + balloonOffsetX);
            // Past 900 the balloon is let go, and walking control returns on the next update.
            if (balloon.A() >= 900)
                balloon = null;
        } else if (walk != 0) {
            // Example: walk -1 gives a horizontal speed of -6 and keeps the vertical speed; with
            // walk 0 nothing is set, so stopMoving's zero speed and the physics take over.
            body.setLinearVelocity(walk * 6, body.getLinearVelocity().y);
        }
    }

    public void move(int direction) {
        walk = direction;
        // facing keeps the last non-zero direction, so fire still shoots that way after the player
        // stops.
        if (direction != 0)
            facing = direction;
        else
            stopMoving();
    }

    public void jump() {
        // A vertical speed near zero lets the jump through, which holds while standing and also
        // briefly at the top of a jump.
        if (Math.abs(body.getLinearVelocity().y) < 0.01f)
            body.setLinearVelocity(body.getLinearVelocity().x, 15);
    }

    /** Takes a bullet from the level's pool and shoots it the way the player faces. */
    public void fire() {
        GameLevel level = GameContext.getInstance().gameState;
        for (BulletSprite bullet : level.bullets)
            if (level.bulletCount > 0 && bullet.enabled && !bullet.body.isActive()) {
                level.bulletCount--;
                // Pixels become body units by dividing by 32; the bullet starts 24 pixels ahead in
                // the facing direction and moves at 10 units a second that way.
                bullet.body.setTransform((z() + 24 * facing) / 32, A() / 32, 0);
                bullet.body.setActive(true);
                bullet.body.setLinearVelocity(10 * facing, 0);
                bullet.b(true);
                return;
            }
    }

    public void stopMoving() {
        walk = 0;
        body.setLinearVelocity(0, body.getLinearVelocity().y);
    }

    public boolean isStandingOn(org.andengine.c.a_2 platform) {
        return a(platform) && A() - D() / 2 > platform.A();
    }

    public void applyPowerUp(int level) {
        // Overwrites the level, so a lower value can replace a higher one.
        powerLevel = level;
    }

    public void grow() {
        a(new org.andengine.c.a.p(new org.andengine.c.a.o(0.15f, 1, 1.2f), new org.andengine.c.a.o(0.15f, 1.2f, 1)));
    }

    public void activateStar() {
        invincible = true;
        GameContext.getInstance().gameState.starCount++;
        // Invincibility ends 10 seconds after this call.
        a(new org.andengine.b.b.b.b(10, pTimerHandler -> invincible = false));
    }

    public void attachBalloon(org.andengine.c.e.e balloon, float offsetX, float speedX, float speedY) {
        this.balloon = balloon;
        balloonOffsetX = offsetX;
        balloonSpeedX = speedX;
        balloonSpeedY = speedY;
        // Counted on the level registered in gameContext.gameState.
        GameContext.getInstance().gameState.balloonCount++;
    }
}
