/*
 * Pendulum sprite made of an arm body of the given type and a child anchor rectangle at B() / 2,
 * D() / 2. The anchor has its own static body, and a child ball sprite uses GameContext's
 * ballRegion. A Box2D revolute joint pins the arm to the anchor body's world centre and limits its
 * rotation to between -30 and 30 degrees. The constructor sets aM from index and hard mode, calls
 * b(z() - armLength / 2) and finishes with active set to true. Each update then runs the
 * subclass's updateSwing().
 */
package com.prirovia.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import org.andengine.d.a.a.b;

import com.prirovia.core.GameContext;

public abstract class PendulumSprite extends org.andengine.c.e.a_2 {
    public Body armBody;
    float anchorX = 200;
    float armLength = 130;
    int tick = 0;
    public boolean active;
    public boolean collidable;
    private Player player;
    private org.andengine.b.a.a_2 camera;
    private BodyDef.BodyType bodyType;
    private float startX, startY;
    private float angle;
    private boolean initialized;
    private int tickRate = 2;

    public PendulumSprite(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType type, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, Player player, int index) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.camera = camera;
        this.bodyType = type;
        initialized = false;
        active = false;
        collidable = true;
        this.e(1.4f);

        aF = false;

        // The same aM rule as the platforms: hard mode gives 3, multiples of 10 give 4, and
        // otherwise index / 20 by integer division. Hard mode is forced to 3 again near the end of
        // the constructor.
        if (index > 0) {
            if (GameContext.getInstance().gameState.hardMode) {
                aM = 3;
            } else {
                if(index%10==0){
                    aM = 4;
                }else {
                    aM = index / 20;
                }
            }
        }
        startX = pX;
        startY = pY;
        armBody = org.andengine.d.a.a.d.a(physicsWorld, this, type, fixtureDef);
        physicsWorld.a(new b(this, armBody, true, true));

        org.andengine.c.b.b anchor = new org.andengine.c.b.b(B() / 2, D() / 2, 5, 5, this.i_().f());
        anchor.b(false);
        c(anchor);

        org.andengine.c.e.e ball = new org.andengine.c.e.e(B() / 2, D() / 2, GameContext.getInstance().ballRegion, pVertexBufferObjectManager);
        c(ball);
        ball.e(0.61f);
        ball.f(0.9f);


        // A static body, so the anchor stays put while the arm rotates about it through the joint.
        final Body anchorBody = org.andengine.d.a.a.d.a(physicsWorld, anchor, BodyDef.BodyType.StaticBody, org.andengine.d.a.a.d.a(0));

        v();

        armBody.setUserData("ground");

        RevoluteJointDef rev = new RevoluteJointDef();

        //set anchors to each side of revolute joint
        rev.initialize(anchorBody, armBody, anchorBody.getWorldCenter());
        // With the limit enabled, the joint angle stays between about -0.5236 and 0.5236 radians,
        // that is, -30 to 30 degrees.
        rev.enableLimit = true;
        rev.lowerAngle = (float) Math.toRadians(-30);
        rev.upperAngle = (float) Math.toRadians(30);

        //saves the joint in the world
        physicsWorld.a(rev);

        this.player = player;
        angle = 0;
        // armLength / 2 is 65, so b receives z() - 65.
        b(z() - armLength / 2);
        initialized = true;
        armBody.setType(bodyType);


        if (GameContext.getInstance().gameState.hardMode) {
            aM = 3;
        }
        active = true;


    }

    @Override
    protected final void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        // Runs after the superclass update on each frame; the subclass decides what the swing
        // does.
        updateSwing();
    }

    public abstract void updateSwing();
}
