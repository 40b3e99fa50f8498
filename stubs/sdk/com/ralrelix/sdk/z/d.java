// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the pickup components - a: the application
// context, g: the central pickup manager (made by the first worker that needs it), d(): the place store, e(): the
// pickup store (one of each).
package com.ralrelix.sdk.z;

import android.content.Context;

public class d {
    public final Context a;
    public a_2 g;
    private com.ralrelix.sdk.z.f places;
    private com.ralrelix.sdk.z.g pickups;

    public d(Context a) {
        this.a = a;
    }

    public synchronized com.ralrelix.sdk.z.f d() {
        if (places == null) {
            places = new com.ralrelix.sdk.z.f(a);
        }
        return places;
    }

    public synchronized com.ralrelix.sdk.z.g e() {
        if (pickups == null) {
            pickups = new com.ralrelix.sdk.z.g(a);
        }
        return pickups;
    }
}
