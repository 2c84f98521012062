/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.d.b;

/** TMXObjectProperty: a name, b value. */
public class g {
    public final String a, b;

    public g(String name, String value) {
        a = name;
        b = value;
    }
}
