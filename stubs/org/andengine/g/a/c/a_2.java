/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.g.a.c;

/** Color */
public class a_2 {
    /** black */
    public static final a_2 b_3 = new a_2(0, 0, 0);
    public final float red, green, blue;

    public a_2(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
