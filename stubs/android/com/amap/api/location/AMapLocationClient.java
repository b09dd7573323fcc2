// Stand-in for the AMap SDK's AMapLocationClient (com.amap.api.location), which no registry serves with these calls:
// the privacy consent the app gives before using the SDK. No map or location runs here, so there is
// nothing for the consent to unlock.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
