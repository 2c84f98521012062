/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.c;

import java.util.ArrayList;

/** Scene: its touch areas are hit by the touches it gets; a child scene over it takes its updates and touches. */
public class e extends org.andengine.c.a_2 {
    /** background enabled, touch area binding (kept for the game; nothing is drawn) */
    public boolean aK = true, aL;
    public final ArrayList<d> touchAreas = new ArrayList<>();
    public e childScene;

    public void a(d pTouchArea) {
        touchAreas.add(pTouchArea);
    }

    /** clears the touch areas */
    public void f() {
        touchAreas.clear();
    }

    public void setChildScene(e pChildScene) {
        childScene = pChildScene;
    }

    /** back from the child scene */
    public void o() {
        childScene = null;
    }

    @Override
    protected void a(float pSecondsElapsed) {
        if (childScene != null)
            childScene.onUpdate(pSecondsElapsed);
        else
            super.a(pSecondsElapsed);
    }

    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent) {
        if (childScene != null)
            return childScene.a(pSceneTouchEvent);
        for (int i = touchAreas.size() - 1; i >= 0; i--) {
            org.andengine.c.a_2 area = (org.andengine.c.a_2) touchAreas.get(i);
            float localX = pSceneTouchEvent.a() - area.sceneX() + Math.abs(area.w * area.scaleX) / 2;
            float localY = pSceneTouchEvent.b() - area.sceneY() + Math.abs(area.h * area.scaleY) / 2;
            if (localX >= 0 && localX <= Math.abs(area.w * area.scaleX) && localY >= 0 && localY <= Math.abs(area.h * area.scaleY)
                    && touchAreas.get(i).a(pSceneTouchEvent, localX, localY))
                return true;
        }
        return false;
    }
}
