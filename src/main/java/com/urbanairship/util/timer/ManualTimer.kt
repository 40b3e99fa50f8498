package com.urbanairship.util.timer

import androidx.annotation.RestrictTo
import kotlin.time.Duration

/**
 * A timer that is manually started and stopped.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ManualTimer : Timer {
    override val time: Duration get() = throw NullPointerException()

    override fun start() = throw NullPointerException()

    override fun stop() = throw NullPointerException()
}
