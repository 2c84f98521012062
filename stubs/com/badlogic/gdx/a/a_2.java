/* Stand-in for libGDX Box2D's Java API (names cut as the game uses them), handing on to JBox2D; see README. */
package com.badlogic.gdx.a;

/** Vector2: a is x, b is y. */
public class a_2 {
    public float a, b;

    public a_2(float x, float y) {
        a = x;
        b = y;
    }
}
