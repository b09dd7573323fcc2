// Stand-in for the AMap SDK's MapsInitializer (com.amap.api.maps), which no registry serves with these calls:
// the privacy flags the app sets before using the SDK, remembered as given.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public static boolean isPrivacyShown() { return privacyShown && privacyContained; }

    public static boolean isPrivacyAgreed() { return privacyAgreed; }
}
