/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c;

/** IEntity */
public interface b_2 {
    /** ignore updates */
    void c(boolean pIgnoreUpdate);
}
