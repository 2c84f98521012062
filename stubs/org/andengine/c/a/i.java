/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.a;

/** LoopEntityModifier: repeats its modifier for ever. */
public class i extends h {
    final h modifier;

    public i(h modifier) {
        super(0, null);
        this.modifier = modifier;
    }

    @Override
    public float update(float s, org.andengine.c.a_2 item) {
        modifier.update(s, item);
        if (modifier.finished)
            modifier.reset();
        return 0;
    }
}
