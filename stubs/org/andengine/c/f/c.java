/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.f;

/** TextOptions */
public class c {
    public final org.andengine.g.a.a.a_2 align;

    public c(org.andengine.g.a.a.a_2 pHorizontalAlign) {
        align = pHorizontalAlign;
    }
}
