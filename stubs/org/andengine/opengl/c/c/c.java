/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.opengl.c.c;

/** TiledTextureRegion: the size of one tile. */
public class c extends b {
    public c(float width, float height) {
        super(width, height);
    }
}
