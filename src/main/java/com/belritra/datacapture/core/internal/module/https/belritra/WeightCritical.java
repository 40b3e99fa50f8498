/*
 * ProgressState subtype that exposes one shared instance carrying the weight 0.8.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class WeightCritical extends ProgressState {
    public static final WeightCritical INSTANCE = new WeightCritical(0.8f);

    public WeightCritical(float weight) {
        super(weight);
    }
}
