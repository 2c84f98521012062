package com.prirovia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.prirovia.core.GameContext;
import com.prirovia.level.GameLevel;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Launches GameActivity as Android would and drives it: time, and touches at camera-space points. */
public class Game {
    public final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    public final GameContext context = GameContext.getInstance();
    public final GameLevel level = context.gameState;

    public void run(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public void touch(int action, float x, float y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Scales camera coordinates (1200 by 704) to the view's pixels. The scale falls back to 1
        // while the view has no size yet.
        float sx = view.getWidth() > 0 ? view.getWidth() / 1200f : 1, sy = view.getHeight() > 0 ? view.getHeight() / 704f : 1;
        // Camera y grows upwards and view y downwards, hence 704 - y; at scale 1, y = 80 becomes
        // 624.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * sx, (704 - y) * sy, 0));
    }

    /** Down and up on an entity: of the HUD when hud, else of the scene under the camera. */
    public void tap(org.andengine.c.a_2 entity, boolean hud) {
        float x = entity.sceneX() - (hud ? 0 : level.camera.x), y = entity.sceneY() - (hud ? 0 : level.camera.y);
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Puts the player's body at a point (pixels) with a speed (metres a second). */
    public void place(float x, float y, float speedX, float speedY) {
        // 32 pixels to a metre, so x = 320 puts the body at 10 m.
        level.player.body.setTransform(x / 32, y / 32, 0);
        level.player.body.setLinearVelocity(speedX, speedY);
    }
}
