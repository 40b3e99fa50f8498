/*
 * ProgressState subtype with a shared instance that carries the weight 0.8.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class WeightMax extends ProgressState {
    public static final WeightMax INSTANCE = new WeightMax(0.8f);

    public WeightMax(float weight) {
        super(weight);
    }
}
