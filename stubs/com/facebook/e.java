/* Stand-in for the Facebook SDK (names cut as the game uses them); see README. */
package com.facebook;

import android.content.Intent;

/** CallbackManager: gets the activity results. */
public interface e {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
