// Stand-in for the AMap SDK's AMapLocationClient (com.amap.api.location), which no registry serves with these calls:
// the privacy flags the app sets before using the SDK, remembered as given.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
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
