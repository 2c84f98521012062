/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.b;

/** Rectangle */
public class b extends org.andengine.c.a_2 {
    public org.andengine.g.a.c.a_2 color;

    public b(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY);
        w = pWidth;
        h = pHeight;
    }

    public void a(org.andengine.g.a.c.a_2 pColor) {
        color = pColor;
    }
}
