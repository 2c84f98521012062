/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.b.a;

/** BoundCamera */
public class a_2 extends b {
    public a_2(float x, float y, float w, float h) {
        super(x, y, w, h);
    }
}
