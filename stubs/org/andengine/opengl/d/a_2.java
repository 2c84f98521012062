/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.opengl.d;

/** VertexBufferObject */
public class a_2 {
    final e manager;

    public a_2(e manager) {
        this.manager = manager;
    }

    public e f() {
        return manager;
    }
}
