package com.solraren.android.internal.features.sessionreplay.viewcapturing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.solraren.android.core.features.logging.Logger;

import java.lang.ref.WeakReference;

/**
 * One view's captured bitmap. The view is drawn once, when the holder is made; ViewRenderer makes a new holder when
 * the refresh policy asks for a fresh capture, and the view's pre-draw listener (viewcapture.ViewDirtyPreDrawListener)
 * marks the holder dirty when the view draws again.
 */
public final class ViewBitmapHolder {
  /**
   * Maps refreshPolicy (1-based) to ViewRenderer's refresh mode: 1 dirty and older than refreshInterval, 2 dirty,
   * 3 and 4 older than a second.
   */
  public static final class PolicyMapping {
    public static final int[] values = {1, 2, 3, 4};
  }

  /** A scrolling view's content moves on every draw, so it is captured again as soon as it is dirty. */
  public static final int POLICY_DIRTY_THROTTLED = 1;
  public static final int POLICY_DIRTY = 2;

  public static final class Capture {
    public Bitmap bitmap;
  }

  public final boolean isScrollable;
  public final int refreshPolicy;
  public final long refreshInterval = 500L;
  public final long lastCaptureTime;
  public volatile boolean isDirty;
  public final Capture capture = new Capture();

  public ViewBitmapHolder(WeakReference<View> view, Logger logger, boolean isScrollable) {
    this.isScrollable = isScrollable;
    this.refreshPolicy = isScrollable ? POLICY_DIRTY : POLICY_DIRTY_THROTTLED;
    this.lastCaptureTime = System.currentTimeMillis();
    View target = view.get();
    // A view that is gone or has no size leaves the bitmap null: nothing is drawn for it.
    if (target != null && target.getWidth() > 0 && target.getHeight() > 0) {
      try {
        Bitmap bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
        target.draw(new Canvas(bitmap));
        capture.bitmap = bitmap;
      } catch (Throwable e) {
        logger.error("View capture failed", e);
      }
    }
  }
}
