// Stand-in for a mobile carrier's one-tap sign-in SDK, which can't be had here. The real SDK asks
// the carrier network for a one-time token that stands for the SIM's phone number, and the app's
// backend trades that token for the number (GET /prod-api/api/yidong/login/getPhone?token=).
// Here the SIM's number is the system property welvetra.carrier.phone (default 13800000000), and
// the token is "carrier:" followed by that number, which the backend stand-in reads back.
package carrier.auth;

import android.content.Context;

public final class CarrierAuth {
    /** Result code when a token was issued. */
    public static final int SUCCESS = 0;

    public interface TokenListener {
        void onResult(int code, String token);
    }

    private static CarrierAuth instance;

    private CarrierAuth() {}

    public static synchronized CarrierAuth getInstance(Context context) {
        if (instance == null) {
            instance = new CarrierAuth();
        }
        return instance;
    }

    /** Asks for a one-time sign-in token and hands it to the listener. */
    public void loginAuth(TokenListener listener) {
        listener.onResult(SUCCESS, "carrier:" + System.getProperty("welvetra.carrier.phone", "13800000000"));
    }
}
