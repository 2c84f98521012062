/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.b.b;

/** IUpdateHandler */
public interface c {
    void a_(float pSecondsElapsed);

    void g_();
}
