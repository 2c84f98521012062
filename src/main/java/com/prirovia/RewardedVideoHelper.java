/*
 * Plays a rewarded video through the game's activity, and in the callback handed to
 * RewardedVideo.show adds 20 coins to the stored count, then refreshes the store's coin label if a
 * store scene is set.
 */
package com.prirovia;

import android.content.SharedPreferences;

import com.prirovia.core.GameContext;
import com.videoads.RewardedVideo;

/** Shows a rewarded video; its reward is 20 coins. */
public final class RewardedVideoHelper {
    public static void showRewardedVideo(boolean fromGame) {
        final GameContext gameContext = GameContext.getInstance();
        RewardedVideo.show(gameContext.activity, () -> {
            SharedPreferences prefs = gameContext.activity.getSharedPreferences("play_games", 0);
            // A missing count starts at 0, so the first reward stores 20; commit writes the
            // preferences synchronously before the label is refreshed.
            prefs.edit().putInt("coinsCollectedGP", prefs.getInt("coinsCollectedGP", 0) + 20).commit();
            if (gameContext.currentStoreScene != null)
                gameContext.currentStoreScene.updateCoinLabel();
        });
    }
}
