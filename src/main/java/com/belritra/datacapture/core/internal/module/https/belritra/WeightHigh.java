/*
 * ProgressState subtype with a shared instance that carries the weight 0.7.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class WeightHigh extends ProgressState {
    public static final WeightHigh INSTANCE = new WeightHigh(0.7f);

    public WeightHigh(float weight) {
        super(weight);
    }
}
