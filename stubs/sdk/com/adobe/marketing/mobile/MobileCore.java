// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile;

import android.app.Application;
import com.adobe.marketing.mobile.internal.eventhub.EventHub;
import java.util.List;

public final class MobileCore {
    private static volatile Application application;
    private static volatile LoggingMode logLevel = LoggingMode.ERROR;

    private MobileCore() {}

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    public static LoggingMode getLogLevel() {
        return logLevel;
    }

    /** Registers each extension class that is not registered yet, starts the hub, then calls back. */
    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<?> completion) {
        for (Class<? extends Extension> extension : extensions) {
            EventHub.getShared().registerExtension(extension, null);
        }
        EventHub.getShared().start();
        if (completion != null) {
            completion.call(null);
        }
    }

    public static void dispatchEvent(Event event) {
        EventHub.getShared().dispatch(event);
    }
}
