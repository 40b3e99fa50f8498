// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.internal.eventhub.EventHub;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {}

    /** Answers with this install's Experience Cloud ID, the same one the Identity extension gives. */
    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        callback.call(EventHub.getShared().getExperienceCloudId());
    }
}
