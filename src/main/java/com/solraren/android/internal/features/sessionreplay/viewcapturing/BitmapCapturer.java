/*
 * Walks a ViewLight tree depth first, asks the renderer of each qualifying node to render, and
 * counts those nodes. It then logs the elapsed time and the count.
 */
package com.solraren.android.internal.features.sessionreplay.viewcapturing;

import com.solraren.android.core.communication.sessionreplay.ViewLight;
import com.solraren.android.core.communication.sessionreplay.ViewLightRenderer;
import com.solraren.android.core.features.logging.Logger;
import com.solraren.android.internal.features.sessionreplay.ReplayLoggerKt;

public final class BitmapCapturer {

  public int capturedCount;
  public final Logger logger;

  public BitmapCapturer() {
    this.logger = new Logger("BitmapCapturer");
  }

  public void capture(ViewLight viewLight) {
    try {
      // Reset on each call, so the logged count covers only this walk.
      capturedCount = 0;
      long startTime = System.currentTimeMillis();

      captureView(viewLight);

      long duration = System.currentTimeMillis() - startTime;
      logger.debug("CreateBitmap Stats: t=" + duration + " c=" + capturedCount);
    } catch (Throwable e) {
      logger.error("Bitmap creation fails", e);
    }
  }

  public void captureView(ViewLight viewLight) {
    try {
      // A node counts only if all four checks pass; one with a null renderer still counts.
      if (!viewLight.isExcluded && viewLight.alpha > 0 && viewLight.isShown && !viewLight.isOccluded) {
        ViewLightRenderer renderer = viewLight.renderer;
        if (renderer != null) {
          renderer.render();
        }
        capturedCount++;
      }
    } catch (Throwable e) {
      String expl = "Fatal error drawing: " + viewLight;
      ReplayLoggerKt.logAndReport(logger, expl, e);
    }

    // Children are visited even when the parent is excluded, hidden or occluded. A child that is
    // not a ViewLight throws ClassCastException, which capture catches. Recursion depth equals
    // tree depth.
    for (Object child : viewLight.children) {
      captureView((ViewLight) child);
    }
  }
}
