// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the SDK's location singleton. c() makes it on
// first use with the application context the proximity SDK holds (com.ralrelix.sdk.j1.a_2); g: its location module,
// whose j() is the current-location provider.
package com.ralrelix.sdk.o1;

import android.content.Context;

public final class a_2 {
    private static volatile a_2 instance;

    public final Location g;

    private a_2(Context context) {
        this.g = new Location(new com.ralrelix.sdk.a2.b(context));
    }

    public static a_2 c() {
        a_2 current = instance;
        if (current == null) {
            synchronized (a_2.class) {
                current = instance;
                if (current == null) {
                    current = new a_2(com.ralrelix.sdk.j1.a_2.d().context);
                    instance = current;
                }
            }
        }
        return current;
    }

    public static final class Location {
        private final com.ralrelix.sdk.a2.b provider;

        Location(com.ralrelix.sdk.a2.b provider) {
            this.provider = provider;
        }

        public com.ralrelix.sdk.a2.b j() {
            return provider;
        }
    }
}
