/*
 * Prepares the bitmap of one Android View for a ViewLight by choosing a cached ViewBitmapHolder
 * and keeping its bitmap. The first render for a view id adds a pre-draw listener and a detach
 * listener and stores the pre-draw listener in the shared cache. Later renders reuse the holder or
 * replace it, depending on its refresh policy, dirty flag and age. getColor reports a ViewGroup's
 * solid background colour, and getBitmap returns what the last render stored.
 */
package com.solraren.android.internal.features.sessionreplay.viewcapturing;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import com.solraren.android.core.communication.sessionreplay.ViewLight;
import com.solraren.android.core.communication.sessionreplay.ViewLightRenderer;
import com.solraren.android.core.features.logging.Logger;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

public final class ViewRenderer implements ViewLightRenderer {
  public final View view;
  public final ViewLight viewLight;
  public final BitmapCaptureCache cache;
  /**
   * Null until a render reaches the end; an early return leaves it unchanged.
   */
  public Bitmap snapshot;

  public ViewRenderer(View view, ViewLight viewLight, BitmapCaptureCache cache) {
    this.view = view;
    this.viewLight = viewLight;
    this.cache = cache;
  }

  @Override
  public Integer getColor() {
    // Only a ViewGroup with a ColorDrawable background gives a colour; any other view returns
    // null.
    if (view instanceof ViewGroup) {
      Drawable background = ((ViewGroup) (view)).getBackground();
      ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable) background : null;
      if (colorDrawable != null) {
        return colorDrawable.getColor();
      }
    }
    return null;
  }

  @Override
  public Bitmap getBitmap() {
    return snapshot;
  }

  @Override
  public void render() {
    // Views whose class name ends in AndroidComposeView are skipped, so they get no listeners or
    // holder.
    if (StringsKt.endsWith(view.getClass().getName(), "AndroidComposeView", false)) {
      return;
    }

    long viewId = viewLight.viewId;
    // A null isScrollable counts as false.
    boolean isScrollable = Boolean.TRUE.equals(viewLight.isScrollable);
    Logger logger = cache.logger;
    ConcurrentHashMap preDrawListeners = cache.preDrawListeners;

    // Register a pre-draw listener once per view and drop it when the view is detached
    if (!preDrawListeners.containsKey(viewId)) {
      // The listener holds the view only weakly, so it does not keep a discarded view alive.
      viewcapture.ViewDirtyPreDrawListener listener =
          new viewcapture.ViewDirtyPreDrawListener(new WeakReference<>(view), cache, viewId);
      ViewTreeObserver observer = view.getViewTreeObserver();
      if (observer != null) {
        observer.addOnPreDrawListener(listener);
      }
      // A view that is not attached has any stored listener for its id dropped now; every view
      // gets a detach listener.
      if (!ViewCompat.isAttachedToWindow(view)) {
        ViewTreeObserver.OnPreDrawListener removed =
            (ViewTreeObserver.OnPreDrawListener) preDrawListeners.remove(viewId);
        if (removed != null) {
          ViewTreeObserver currentObserver = view.getViewTreeObserver();
          if (currentObserver != null) {
            currentObserver.removeOnPreDrawListener(removed);
          }
          logger.debug("View " + viewId + " listener removed");
        }
      }
      view.addOnAttachStateChangeListener(
          new ViewDetachListener(view, cache, viewId, view));
      // Stored even for a detached view, so the next render does not register a second listener
      // for this id.
      preDrawListeners.put(viewId, listener);
    }

    LruCache holders = cache.bitmapHolders;
    ViewBitmapHolder holder = (ViewBitmapHolder) holders.get(viewId);
    boolean needsNewHolder = false;
    if (holder != null) {
      if (isScrollable == holder.isScrollable) {
        int policy = holder.refreshPolicy;
        // Policy 0 maps to mode -1, and other policies are looked up at policy - 1. Any mode not
        // tested below leaves needsNewHolder false, so the holder is reused.
        int mode = policy == 0 ? -1 : ViewBitmapHolder.PolicyMapping.values[policy - 1];
        long lastCapture = holder.lastCaptureTime;
        // Example: with refreshInterval 500, a dirty holder captured 600 ms ago is replaced, and a
        // clean one is kept.
        if (mode == 1) {
          needsNewHolder =
              holder.isDirty && System.currentTimeMillis() - lastCapture > holder.refreshInterval;
        } else if (mode == 2) {
          needsNewHolder = holder.isDirty;
        } else if (mode == 3 || mode == 4) {
          // Dirtiness is ignored here: a holder exactly 1000 ms old is kept, and one at 1001 ms is
          // replaced.
          needsNewHolder = System.currentTimeMillis() - lastCapture > 1000L;
        }
      } else {
        // A changed scrollable flag always forces a new holder.
        needsNewHolder = true;
      }
    }
    if (holder == null || needsNewHolder) {
      holder = new ViewBitmapHolder(new WeakReference<>(view), logger, isScrollable);
      // The LruCache may evict its least recently used holder to make room.
      holders.put(viewId, holder);
    }
    // Taken from the holder found or just built, so it always matches the cache entry for this id.
    snapshot = holder.capture.bitmap;
  }
}
