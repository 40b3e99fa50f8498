// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile;

import com.adobe.marketing.mobile.internal.eventhub.EventHub;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = com.adobe.marketing.mobile.identity.IdentityExtension.class;

    private Identity() {}

    /** Answers with this install's Experience Cloud ID (made on first use). */
    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        callback.call(EventHub.getShared().getExperienceCloudId());
    }

    /** Answers with [baseURL] carrying the visitor's ids in the adobe_mc query parameter. */
    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (baseURL == null || baseURL.isEmpty()) {
            callback.call(baseURL);
            return;
        }
        String value = "MCMID=" + EventHub.getShared().getExperienceCloudId() + "|TS=" + (System.currentTimeMillis() / 1000);
        String encoded = com.adobe.marketing.mobile.internal.util.UrlEncoder.urlEncode(value);
        int fragment = baseURL.indexOf('#');
        String head = fragment < 0 ? baseURL : baseURL.substring(0, fragment);
        String tail = fragment < 0 ? "" : baseURL.substring(fragment);
        callback.call(head + (head.contains("?") ? "&" : "?") + "adobe_mc=" + encoded + tail);
    }
}
