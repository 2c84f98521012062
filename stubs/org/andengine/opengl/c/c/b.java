/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.opengl.c.c;

/** TextureRegion: only a size (the art is blank). */
public class b {
    final float width, height;

    public b(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float b() {
        return width;
    }

    public float c() {
        return height;
    }
}
