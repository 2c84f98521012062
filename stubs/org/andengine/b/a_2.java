/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/** Engine: a frame loop on the main thread (60 steps a second) and the view's touches sent to the HUD, then the scene. */
public class a_2 implements Runnable, View.OnTouchListener {
    public final org.andengine.b.a.b camera;
    public org.andengine.c.c.e scene;
    final Handler handler = new Handler(Looper.getMainLooper());

    public a_2(org.andengine.b.a.b camera) {
        this.camera = camera;
    }

    public void start() {
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (scene != null)
            scene.onUpdate(1 / 60f);
        camera.update(1 / 60f);
        handler.postDelayed(this, 16);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = view.getWidth() > 0 ? event.getX() * camera.w / view.getWidth() : event.getX();
        float y = camera.h - (view.getHeight() > 0 ? event.getY() * camera.h / view.getHeight() : event.getY());
        int action = event.getActionMasked();
        if (camera.o != null && camera.o.a(new org.andengine.e.b.a_2(action, x, y)))
            return true;
        if (scene != null)
            scene.a(new org.andengine.e.b.a_2(action, camera.x + x, camera.y + y));
        return true;
    }
}
