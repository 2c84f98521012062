/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.b.b.b;

/** TimerHandler: calls back once the seconds have passed, again each time when it repeats. */
public class b implements org.andengine.b.b.c {
    final float seconds;
    final boolean repeat;
    final a_2 callback;
    float elapsed;
    boolean done;

    public b(float seconds, a_2 callback) {
        this(seconds, false, callback);
    }

    public b(float seconds, boolean repeat, a_2 callback) {
        this.seconds = seconds;
        this.repeat = repeat;
        this.callback = callback;
    }

    @Override
    public void a_(float s) {
        elapsed += s;
        if (!done && elapsed >= seconds) {
            elapsed -= seconds;
            done = !repeat;
            callback.a(this);
        }
    }

    @Override
    public void g_() {
        elapsed = 0;
        done = false;
    }
}
