/*
 * Holds a clock, a ten-slot array of long samples, a last timestamp, a slot index and a ready
 * flag; no code here updates them.
 */
package com.solraren.android.internal.features.sessionreplay.quality;

import com.solraren.android.core.utils.SystemClockInstantiable;

public final class QualityMonitor {
  public final SystemClockInstantiable clock;
  public final long[] samples;
  public long lastTimestamp;
  public int sampleIndex;
  public boolean ready;

  public QualityMonitor(SystemClockInstantiable clock) {
    this.clock = clock;
    samples = new long[10];
  }
}
