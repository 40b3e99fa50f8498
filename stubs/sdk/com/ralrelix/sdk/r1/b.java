// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): a device location - a: latitude, b:
// longitude, d: horizontal accuracy in metres, e: its time (ms since the epoch).
package com.ralrelix.sdk.r1;

public class b {
    public final double a;
    public final double b;
    public final float d;
    public final long e;

    public b(double a, double b, float d, long e) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
    }
}
