/* Stand-in for Google Play Games services; see README. */
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import java.util.ArrayList;
import java.util.List;

public class Games {
    /** Achievements: unlock records the ids. */
    public static class Achievements {
        public static final List<String> unlocked = new ArrayList<>();

        public static void unlock(GoogleApiClient client, String id) {
            unlocked.add(id);
        }
    }
}
