/* Stand-in for libGDX Box2D's Java API, handing on to JBox2D; see README. */
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.physics.box2d.Body;
import org.jbox2d.common.Vec2;

public class RevoluteJointDef extends org.jbox2d.dynamics.joints.RevoluteJointDef {
    public void initialize(Body bodyA, Body bodyB, com.badlogic.gdx.math.Vector2 anchor) {
        initialize(bodyA.body, bodyB.body, new Vec2(anchor.x, anchor.y));
    }
}
