/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.d.b;

/** TMXProperties */
public class i<T> extends java.util.ArrayList<T> {
}
