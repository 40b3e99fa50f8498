/*
 * Groups capture types: a capture strategy interface with a software and an API-gated hardware
 * implementation, none with members, and a holder for two reusable bitmaps plus a scale.
 */
package com.solraren.android.internal.features.sessionreplay.viewcapturing;

import android.graphics.Canvas;
import androidx.annotation.RequiresApi;

import com.solraren.android.core.communication.sessionreplay.ReusableBitmap;

/** Types for bitmap capture operations. */
public final class BitmapCaptureTypes {

  public interface CaptureStrategy {}

  public static final class SoftwareCapture implements CaptureStrategy {}

  @RequiresApi
  public static final class HardwareCapture implements CaptureStrategy {}

  /** Holds a pair of reusable bitmaps. */
  public static final class BitmapPair {
    public final ReusableBitmap primary;
    public final ReusableBitmap secondary;
    /**
     * The constructor does not set it, so it starts at 0.0.
     */
    public float scale;

    public BitmapPair() {
      // Each bitmap starts at 1x1 with its own new Canvas.
      this.primary = new ReusableBitmap(1, 1, new Canvas());
      this.secondary = new ReusableBitmap(1, 1, new Canvas());
    }
  }
}
