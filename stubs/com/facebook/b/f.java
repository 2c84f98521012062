/* Stand-in for the Facebook SDK (names cut as the game uses them); see README. */
package com.facebook.b;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

/** CallbackManagerImpl: RESULT_OK is a success, RESULT_CANCELED a cancel, anything else an error. */
public class f implements com.facebook.e {
    final Map<Integer, com.facebook.g<?>> callbacks = new HashMap<>();

    public void register(int requestCode, com.facebook.g<?> callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        com.facebook.g<?> callback = callbacks.get(requestCode);
        if (callback == null)
            return false;
        if (resultCode == Activity.RESULT_OK)
            callback.a();
        else if (resultCode == Activity.RESULT_CANCELED)
            callback.b();
        else
            callback.c();
        return true;
    }
}
