/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.e;

/** Sprite: an entity the size of its texture region; a touch area that takes no touch unless overridden. */
public class e extends org.andengine.c.a_2 implements org.andengine.c.c.d {
    public final org.andengine.opengl.c.c.b region;
    final org.andengine.opengl.d.e vertexBufferObjectManager;

    public e(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        this(pX, pY, pTextureRegion.b(), pTextureRegion.c(), pTextureRegion, pVertexBufferObjectManager);
    }

    public e(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY);
        w = pWidth;
        h = pHeight;
        region = pTextureRegion;
        vertexBufferObjectManager = pVertexBufferObjectManager;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }

    /** pre-draw: nothing is drawn here */
    protected void b(org.andengine.opengl.util.c pGLState, org.andengine.b.a.b pCamera) {
    }

    /** the vertex buffer object */
    public org.andengine.opengl.d.a_2 i_() {
        return new org.andengine.opengl.d.a_2(vertexBufferObjectManager);
    }
}
