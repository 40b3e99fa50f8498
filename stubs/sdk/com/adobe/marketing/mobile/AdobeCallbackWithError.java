// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}
