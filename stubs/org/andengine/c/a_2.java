/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c;

import java.util.ArrayList;

/** Entity: anchor at the centre, y up, children placed from the parent's lower-left corner; each frame runs its update handlers, modifiers and children. */
public class a_2 implements b_2 {
    public float x, y, w, h, scaleX = 1, scaleY = 1, alpha = 1, rotation;
    public boolean visible = true, ignoreUpdate, culling;
    public a_2 parent;
    public final ArrayList<a_2> children = new ArrayList<>();
    public final ArrayList<org.andengine.b.b.c> handlers = new ArrayList<>();
    public final ArrayList<org.andengine.c.a.h> modifiers = new ArrayList<>();

    public a_2() {
    }

    public a_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float z() {
        return x;
    }

    public float A() {
        return y;
    }

    public float B() {
        return w;
    }

    public float D() {
        return h;
    }

    public void b(float pX) {
        x = pX;
    }

    public void c(float pY) {
        y = pY;
    }

    public void b(float pX, float pY) {
        x = pX;
        y = pY;
    }

    public void b(boolean pVisible) {
        visible = pVisible;
    }

    @Override
    public void c(boolean pIgnoreUpdate) {
        ignoreUpdate = pIgnoreUpdate;
    }

    public void g(float pScale) {
        scaleX = scaleY = pScale;
    }

    public void e(float pScaleX) {
        scaleX = pScaleX;
    }

    public void f(float pScaleY) {
        scaleY = pScaleY;
    }

    public void h(float pAlpha) {
        alpha = pAlpha;
    }

    /** culling on */
    public void J() {
        culling = true;
    }

    /**
     * Attaching a child that already has a parent moves it here in this stub; AndEngine instead
     * throws an IllegalStateException for an entity that already has a parent.
     */
    public void c(b_2 pChild) {
        a_2 child = (a_2) pChild;
        child.detach();
        child.parent = this;
        children.add(child);
    }

    public void detach() {
        if (parent != null)
            parent.children.remove(this);
        parent = null;
    }

    public void a(org.andengine.c.a.h pModifier) {
        modifiers.add(pModifier);
    }

    public void a(org.andengine.b.b.c pUpdateHandler) {
        handlers.add(pUpdateHandler);
    }

    public final void onUpdate(float s) {
        if (!ignoreUpdate)
            a(s);
    }

    protected void a(float pSecondsElapsed) {
        for (org.andengine.b.b.c handler : new ArrayList<>(handlers))
            handler.a_(pSecondsElapsed);
        for (org.andengine.c.a.h modifier : new ArrayList<>(modifiers)) {
            modifier.update(pSecondsElapsed, this);
            if (modifier.finished)
                modifiers.remove(modifier);
        }
        for (a_2 child : new ArrayList<>(children))
            child.onUpdate(pSecondsElapsed);
    }

    public float sceneX() {
        return parent == null ? x : parent.sceneX() - parent.w / 2 + x;
    }

    public float sceneY() {
        return parent == null ? y : parent.sceneY() - parent.h / 2 + y;
    }

    /** collides with */
    public boolean a(b_2 pOther) {
        a_2 o = (a_2) pOther;
        // Overlap is tested on unrotated boxes from scene centres and scaled sizes, so rotation is
        // ignored here, unlike AndEngine, which checks the transformed shapes.
        return Math.abs(sceneX() - o.sceneX()) * 2 < Math.abs(w * scaleX) + Math.abs(o.w * o.scaleX)
                && Math.abs(sceneY() - o.sceneY()) * 2 < Math.abs(h * scaleY) + Math.abs(o.h * o.scaleY);
    }

    /** is outside the camera */
    public boolean a(org.andengine.b.a.b pCamera) {
        float halfW = Math.abs(w * scaleX) / 2, halfH = Math.abs(h * scaleY) / 2;
        return sceneX() + halfW < pCamera.x || sceneX() - halfW > pCamera.x + pCamera.w
                || sceneY() + halfH < pCamera.y || sceneY() - halfH > pCamera.y + pCamera.h;
    }
}
