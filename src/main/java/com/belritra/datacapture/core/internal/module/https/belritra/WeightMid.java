/*
 * ProgressState subtype with a shared instance that carries the weight 0.6.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class WeightMid extends ProgressState {
    public static final WeightMid INSTANCE = new WeightMid(0.6f);

    public WeightMid(float weight) {
        super(weight);
    }
}
