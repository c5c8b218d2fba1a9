// Stand-in for the UMeng social SDK, which the app brings: only what this project calls; nothing goes to a network.
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

public class UMServiceFactory {
    private static final Map<String, UMSocialService> services = new HashMap<>();

    /** One service per name, the same one on each call. */
    public static synchronized UMSocialService getUMSocialService(String name) {
        return services.computeIfAbsent(name, key -> new UMSocialService());
    }
}
