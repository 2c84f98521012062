/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.a;

/** MoveYModifier */
public class l extends h {
    final float from, to;

    public l(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public l(float duration, float from, float to, h.a_2 listener) {
        super(duration, listener);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.a_2 item, float t) {
        item.c(t >= 1 ? to : from + (to - from) * t);
    }
}
