/* Stand-in for the Facebook SDK (names cut as the game uses them); see README. */
package com.facebook.share.model;

public class AppInviteContent {
    public final String appLinkUrl;

    AppInviteContent(String appLinkUrl) {
        this.appLinkUrl = appLinkUrl;
    }

    /** Builder */
    public static class a_2 {
        String appLinkUrl;

        public a_2 a(String url) {
            appLinkUrl = url;
            return this;
        }

        public AppInviteContent a() {
            return new AppInviteContent(appLinkUrl);
        }
    }
}
