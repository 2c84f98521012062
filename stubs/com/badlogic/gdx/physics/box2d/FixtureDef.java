/* Stand-in for libGDX Box2D's Java API, handing on to JBox2D; see README. */
package com.badlogic.gdx.physics.box2d;

public class FixtureDef extends org.jbox2d.dynamics.FixtureDef {
}
