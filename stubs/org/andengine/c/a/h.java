/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.a;

/** IEntityModifier: runs for its duration, telling its listener when it starts and finishes. */
public abstract class h implements org.andengine.g.g.g {
    public interface a_2 {
        void a(Object pItem);

        void a(org.andengine.g.g.g pModifier, Object pItem);
    }

    final float duration;
    final a_2 listener;
    float elapsed;
    boolean started;
    public boolean finished;

    protected h(float duration, a_2 listener) {
        this.duration = duration;
        this.listener = listener;
    }

    /** advances by s seconds on the item; returns the seconds left over */
    public float update(float s, org.andengine.c.a_2 item) {
        if (!started) {
            started = true;
            if (listener != null)
                listener.a(item);
        }
        float used = Math.min(s, duration - elapsed);
        elapsed += used;
        apply(item, elapsed >= duration ? 1 : elapsed / duration);
        if (elapsed >= duration && !finished) {
            finished = true;
            if (listener != null)
                listener.a(this, item);
        }
        return s - used;
    }

    protected void apply(org.andengine.c.a_2 item, float t) {
    }

    public void reset() {
        elapsed = 0;
        started = finished = false;
    }
}
