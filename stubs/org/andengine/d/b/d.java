/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.d.b;

/** TMXObject: a x, b y (pixels from the map's top), c width, d height, e properties. */
public class d {
    public int a, b, c, d;
    public final i<g> e = new i<>();
}
