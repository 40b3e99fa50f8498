// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): an HTTP response exception of the JSON
// clients (j, k): a: the status, b: the message. The pickup workers retry 5xx and fail on anything else.
package com.ralrelix.sdk.j0;

public class e extends Exception {
    public final int a;
    public final String b;

    public e(int a, String b) {
        super("HTTP " + a + ": " + b);
        this.a = a;
        this.b = b;
    }
}
