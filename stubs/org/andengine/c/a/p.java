/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.a;

/** SequenceEntityModifier */
public class p extends h {
    final h[] modifiers;
    int index;

    public p(h... modifiers) {
        super(0, null);
        this.modifiers = modifiers;
    }

    @Override
    public float update(float s, org.andengine.c.a_2 item) {
        for (; index < modifiers.length; index++) {
            s = modifiers[index].update(s, item);
            if (!modifiers[index].finished)
                return 0;
        }
        finished = true;
        return s;
    }

    @Override
    public void reset() {
        super.reset();
        index = 0;
        for (h modifier : modifiers)
            modifier.reset();
    }
}
