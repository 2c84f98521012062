/* Stand-in for the Facebook SDK (names cut as the game uses them); see README. */
package com.facebook;

/** FacebookException */
public class i extends RuntimeException {
    public i(String message) {
        super(message);
    }
}
