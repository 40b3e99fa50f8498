// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the pickup SDK's singleton. s() makes it on
// first use with the application context the proximity SDK holds (com.ralrelix.sdk.j1.a_2, given by the SDK's
// receivers and workers before they reach it); p: the pickup server's URL builder, q: its HTTP clients (q.a(): the
// request factory), v(): the pickup components. The pickup server is the shop server's `ralrelix/` path (the setting
// shop.baseUrl, as the app's other servers).
package com.ralrelix.sdk.h;

import android.content.Context;

import com.ralrelix.sdk.j0.f;
import com.ralrelix.sdk.j0.g;
import com.ralrelix.sdk.j0.h;
import com.ralrelix.sdk.z.d;

public final class b {
    private static volatile b instance;

    public final f p;
    public final Clients q = new Clients();
    private final d components;

    private b(Context context) {
        this.p = new g(System.getProperty("shop.baseUrl", "http://127.0.0.1:8089/") + "ralrelix/");
        this.components = new d(context);
    }

    public static b s() {
        b current = instance;
        if (current == null) {
            synchronized (b.class) {
                current = instance;
                if (current == null) {
                    current = new b(com.ralrelix.sdk.j1.a_2.d().context);
                    instance = current;
                }
            }
        }
        return current;
    }

    public d v() {
        return components;
    }

    /** The SDK's HTTP clients: one request factory, shared. */
    public static final class Clients {
        private h requests;

        public synchronized h a() {
            if (requests == null) {
                requests = new h();
            }
            return requests;
        }
    }
}
