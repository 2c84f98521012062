/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.a.b;

/** Music: counts plays and resumes. */
public class a_2 extends org.andengine.a.a_2 {
    public int resumes;

    /** resume */
    public void g() {
        resumes++;
    }
}
