/*
 * Reports the kernel's clock ticks per second, which turns /proc tick counts into seconds.
 */
package com.solraren.android.internal.core.telemetry.performance

import android.system.Os
import android.system.OsConstants

internal object ClockTicksProvider : Function0<Long> {
    override fun invoke(): Long = Os.sysconf(OsConstants._SC_CLK_TCK)
}
