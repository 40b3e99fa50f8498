// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names as the SDK ships): the request layer's
// refusal - the server answered with an error status. a: the answer's body (or its status line), b: the status.
package com.ralrelix.sdk.y;

public class c extends Exception {
    public final String a;
    public final int b;

    public c(String a, int b) {
        super("HTTP " + b + ": " + a);
        this.a = a;
        this.b = b;
    }
}
