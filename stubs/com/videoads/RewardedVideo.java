/* Stand-in for the rewarded-video ad network: the video "plays" at once and reports the reward; see README. */
package com.videoads;

import android.app.Activity;

public class RewardedVideo {
    public static void show(Activity activity, Runnable onReward) {
        activity.runOnUiThread(onReward);
    }
}
