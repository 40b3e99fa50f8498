package com.solraren.android.internal.features.sessionreplay.viewcapturing;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/** The pre-draw listeners that ViewRenderer registers on the views it captures. */
public final class ViewDrawListeners {
  private ViewDrawListeners() {}

  /**
   * Marks the view's bitmap holder dirty each time the view is about to draw, so that ViewRenderer captures it again;
   * never cancels the draw.
   */
  public static final class DirtyListener implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference<View> view;
    public final BitmapCapturer2 cache;
    public final long viewId;

    public DirtyListener(WeakReference<View> view, BitmapCapturer2 cache, long viewId) {
      this.view = view;
      this.cache = cache;
      this.viewId = viewId;
    }

    @Override
    public boolean onPreDraw() {
      if (view.get() != null) {
        ViewBitmapHolder holder = cache.bitmapHolders.get(viewId);
        if (holder != null) {
          holder.isDirty = true;
        }
      }
      return true;
    }
  }
}
