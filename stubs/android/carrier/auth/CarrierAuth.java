// Stand-in for a mobile carrier's one-tap sign-in SDK, which can't be had here. The real SDK asks
// the carrier network for a one-time token that stands for the SIM's phone number, and the app's
// backend trades that token for the number (GET /prod-api/api/yidong/login/getPhone?token=).
// Here the carrier network is played by the backend stand-in: POST {welvetra.server}carrier/token
// answers {"token": ...} for the phone it knows as this device's.
package carrier.auth;

import android.content.Context;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public final class CarrierAuth {
    /** Result code when a token was issued. */
    public static final int SUCCESS = 0;
    /** Result code when the carrier network gave no token; the token argument is then the reason. */
    public static final int FAILED = 1;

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

    /** Asks the carrier network for a one-time sign-in token, off the calling thread. */
    public void loginAuth(TokenListener listener) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection)
                        new URL(System.getProperty("welvetra.server", "") + "carrier/token").openConnection();
                connection.setRequestMethod("POST");
                try (InputStream in = connection.getInputStream()) {
                    String token = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optString("token");
                    listener.onResult(token.isEmpty() ? FAILED : SUCCESS, token.isEmpty() ? "no token" : token);
                }
            } catch (Exception e) {
                listener.onResult(FAILED, String.valueOf(e.getMessage()));
            }
        }).start();
    }
}
