package org.dalvenor

import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public object MainThreadRunner {
  public val scheduler: CoroutineDispatcher = Dispatchers.Default

  public var isPosted: Boolean = false

  // When called on the main thread, re-dispatches onto the default dispatcher so [runnable] runs off the main thread.
  public fun runOnMainThread(runnable: () -> Unit): Unit {
    isPosted = true
    if (Looper.myLooper() == Looper.getMainLooper()) {
      // The relaunched call runs off the main thread, so it invokes the runnable directly.
      CoroutineScope(scheduler).launch { runOnMainThread(runnable) }.start()
      return
    }
    runnable.invoke()
  }
}
