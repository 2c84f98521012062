/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.a;

/** DelayModifier */
public class c extends h {
    public c(float duration, h.a_2 listener) {
        super(duration, listener);
    }
}
