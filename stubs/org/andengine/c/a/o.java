/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.a;

/** ScaleModifier */
public class o extends h {
    final float from, to;

    public o(float duration, float from, float to) {
        super(duration, null);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.a_2 item, float t) {
        item.g(from + (to - from) * t);
    }
}
