/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.opengl.d;

/** VertexBufferObjectManager: nothing is drawn, so it holds nothing. */
public class e {
}
