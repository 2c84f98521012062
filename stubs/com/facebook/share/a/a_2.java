/* Stand-in for the Facebook SDK (names cut as the game uses them); see README. */
package com.facebook.share.a;

import android.app.Activity;
import android.content.Intent;
import com.facebook.share.model.AppInviteContent;

/** AppInviteDialog: starts the invite activity for a result. */
public class a_2 {
    public static final int REQUEST_CODE = 0xface;

    /** Result */
    public static class b {
    }

    final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** can show */
    public static boolean c() {
        return true;
    }

    public void a(com.facebook.b.f callbackManager, com.facebook.g<b> callback) {
        callbackManager.register(REQUEST_CODE, callback);
    }

    public void a(AppInviteContent content) {
        activity.startActivityForResult(new Intent("com.facebook.APP_INVITE").putExtra("app_link_url", content.appLinkUrl), REQUEST_CODE);
    }
}
