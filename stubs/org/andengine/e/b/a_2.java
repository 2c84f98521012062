/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.e.b;

import android.view.MotionEvent;

/** TouchEvent at a point of the scene: a() x, b() y; e() down, f() up, g() move, h() cancel, i() outside. */
public class a_2 {
    final int action;
    final float x, y;

    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public float a() {
        return x;
    }

    public float b() {
        return y;
    }

    public boolean e() {
        return action == MotionEvent.ACTION_DOWN;
    }

    public boolean f() {
        return action == MotionEvent.ACTION_UP;
    }

    public boolean g() {
        return action == MotionEvent.ACTION_MOVE;
    }

    public boolean h() {
        return action == MotionEvent.ACTION_CANCEL;
    }

    public boolean i() {
        return action == MotionEvent.ACTION_OUTSIDE;
    }
}
