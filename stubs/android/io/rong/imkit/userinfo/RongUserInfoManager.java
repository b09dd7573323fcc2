// Stand-in for the IM library (io.rong.*), which no registry serves: user names and portraits.
// The provider is asked off the main thread (it may block); its answers are kept, and
// RongIMClient's change listeners hear of each.
package io.rong.imkit.userinfo;

import android.util.Log;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RongUserInfoManager {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private final Set<String> asking = ConcurrentHashMap.newKeySet();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "user-info");
        t.setDaemon(true);
        return t;
    });
    private UserInfoProvider provider;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        cache.clear();
    }

    /** The known info, or null while the provider is being asked. */
    public UserInfo getUserInfo(String userId) {
        UserInfo known = userId == null ? null : cache.get(userId);
        UserInfoProvider p = provider;
        if (known == null && p != null && userId != null && asking.add(userId)) {
            worker.execute(() -> {
                try {
                    UserInfo info = p.getUserInfo(userId);
                    if (info != null) {
                        cache.put(userId, info);
                        RongIMClient.notifyChanged();
                    }
                } catch (RuntimeException e) {
                    Log.w("RongUserInfoManager", "user info of " + userId, e);
                } finally {
                    asking.remove(userId);
                }
            });
        }
        return known;
    }
}
