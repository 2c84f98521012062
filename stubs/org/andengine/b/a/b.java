/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.b.a;

/** Camera: a 1200 x 704 window on the scene, following an entity, with its HUD in o. */
public class b {
    public float x, y;
    public final float w, h;
    public org.andengine.b.a.a.a_2 o;
    public org.andengine.c.a_2 chase;

    public b(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    /** centre x */
    public float m() {
        return x + w / 2;
    }

    /** centre y */
    public float n() {
        return y + h / 2;
    }

    public void update(float s) {
        if (chase != null)
            x = Math.max(0, chase.sceneX() - w / 2);
        if (o != null)
            o.onUpdate(s);
    }
}
