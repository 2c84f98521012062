/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.b.a.a;

/** HUD: a scene in camera space, touched before the scene. */
public class a_2 extends org.andengine.c.c.e {
}
