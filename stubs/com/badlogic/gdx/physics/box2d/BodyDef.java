/* Stand-in for libGDX Box2D's Java API, handing on to JBox2D; see README. */
package com.badlogic.gdx.physics.box2d;

public class BodyDef {
    public enum BodyType {
        StaticBody, KinematicBody, DynamicBody
    }
}
