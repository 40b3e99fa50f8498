/*
 * Builds a four-second Kotlin Duration when the class first loads.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class MappingFlowDurations implements MappingFlowTiming {

    static {
        int ignored = Duration.d;
        // toDuration(4, SECONDS) produces a Duration equal to four seconds.
        DurationKt.toDuration(4, DurationUnit.SECONDS);
    }
}
