package com.solraren.android.internal.features.sessionreplay.viewcapturing

import android.view.View

class ViewDetachListener(
  val attachedView: View,
  val capturer: BitmapCaptureCache,
  val viewId: Long,
  val drawView: View,
) : View.OnAttachStateChangeListener {
  override fun onViewAttachedToWindow(view: View) {
    // no-op
  }

  /**
   * Unregisters itself first so this runs once. Removing from the map returns null if the cache
   * already cleared this id, so nothing is removed twice.
   */
  override fun onViewDetachedFromWindow(view: View) {
    // We need to remove the pre-draw listener when the main view is detached from window.
    attachedView.removeOnAttachStateChangeListener(this@ViewDetachListener)
    capturer.preDrawListeners.remove(viewId)?.let { preDrawListener ->
      drawView.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
      capturer.logger.log("View $viewId listener removed")
    }
  }
}
