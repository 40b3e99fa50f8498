/*
 * ProgressState subtype with a shared instance that carries the weight 0.2.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class WeightLow extends ProgressState {
    public static final WeightLow INSTANCE = new WeightLow(0.2f);

    public WeightLow(float weight) {
        super(weight);
    }
}
