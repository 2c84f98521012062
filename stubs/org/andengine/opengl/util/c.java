/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.opengl.util;

/** GLState: nothing is drawn. */
public class c {
    /** enable dither */
    public void c() {
    }
}
