/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.g.a.a;

/** HorizontalAlign */
public enum a_2 {
    CENTER
}
