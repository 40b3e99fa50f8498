/*
 * Runnable that reads a weakly held Window when run and passes it to onWindow, doing nothing once
 * the window is gone.
 */
package com.solraren.android.internal.features.sessionreplay.viewtreeobserver;

import android.view.Window;

import java.lang.ref.WeakReference;

public abstract class WindowTask implements Runnable {
  /**
   * Must be set before run is called, or run throws NullPointerException.
   */
  public WeakReference windowRef;

  public abstract void onWindow(Window window);

  @Override
  public final void run() {
    Window win = (Window) windowRef.get();
    if (win != null) {
      onWindow(win);
    }
  }
}
