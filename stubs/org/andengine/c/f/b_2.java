/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.f;

/** Text */
public class b_2 extends org.andengine.c.a_2 {
    public CharSequence text;

    public b_2(float pX, float pY, org.andengine.opengl.b.a_2 pFont, CharSequence pText, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, null, pVertexBufferObjectManager);
    }

    public b_2(float pX, float pY, org.andengine.opengl.b.a_2 pFont, CharSequence pText, c pTextOptions, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY);
        a(pText);
    }

    public void a(CharSequence pText) {
        text = pText;
    }
}
