/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.a;

/** Sound: only counts its plays. */
public class a_2 {
    public int plays;

    /** play */
    public void e() {
        plays++;
    }
}
