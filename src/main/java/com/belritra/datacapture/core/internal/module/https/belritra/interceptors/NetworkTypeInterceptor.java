/*
 * A ClientInterceptor that stores whether cellular access is allowed, together with its own
 * HttpsConnectivity instance; the shown code only holds these values and prints them.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.interceptors;

import com.belritra.datacapture.core.internal.module.https.HttpsConnectivity;
import com.belritra.datacapture.core.internal.module.https.belritra.client.ClientInterceptor;

public final class NetworkTypeInterceptor implements ClientInterceptor {

    public final HttpsConnectivity connectivity;

    public final boolean allowCellularAccess;

    public NetworkTypeInterceptor(boolean allowCellularAccess) {
        // Each interceptor creates its own HttpsConnectivity instead of receiving one, so no two
        // interceptors share that object.
        this.connectivity = new HttpsConnectivity();
        this.allowCellularAccess = allowCellularAccess;
    }

    @Override
    public final String toString() {
        return "NetworkTypeInterceptor{connectivity=" + this.connectivity + ", allowCellularAccess=" + this.allowCellularAccess + '}';
    }
}
