/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.b.b.b;

/** ITimerCallback */
public interface a_2 {
    void a(b pTimerHandler);
}
