/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.g.g;

/** IModifier */
public interface g {
}
