// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core), which Maven Central does not serve:
// the timer interface that the tree's own ActiveTimer and ManualTimer implement.
package com.urbanairship.util.timer

import kotlin.time.Duration

/** Counts time between start() and stop(). */
interface Timer {
    val time: Duration

    fun start()

    fun stop()
}
