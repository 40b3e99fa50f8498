/*
 * ProgressState subtype with a shared instance that carries the weight 0.1.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class WeightTiny extends ProgressState {
    public static final WeightTiny INSTANCE = new WeightTiny(0.1f);

    public WeightTiny(float weight) {
        super(weight);
    }
}
