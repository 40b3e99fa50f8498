/*
 * Measures foreground time while the timer is running: elapsed holds closed spans, startTime marks
 * the open span, and time adds the two. A listener registered on the ActivityMonitor at
 * construction opens a span on foreground if the timer is running, and calls stop on background.
 * start opens a span only when the app is already foregrounded, so a start made in the background
 * begins counting at the next foreground event.
 */
package com.urbanairship.util.timer

import androidx.annotation.RestrictTo
import com.urbanairship.app.ActivityMonitor
import com.urbanairship.app.ApplicationListener
import com.urbanairship.util.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Timer that counts up the time the application spends in the foreground.
 * Stops when the app goes to the background.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ActiveTimer(private val appStateTracker: ActivityMonitor) : Timer {

    /** Clock used by the timer. */
    private val clock: Clock = Clock.DEFAULT_CLOCK

    /**
     * True from start until the next stop, including a stop triggered by backgrounding.
     */
    private val running = MutableStateFlow(false)
    /**
     * Seeded from the monitor's current state, so a start before any callback arrives still knows
     * whether to open a span.
     */
    private val foreground = MutableStateFlow(this.appStateTracker.isAppForegrounded)
    /**
     * Null means no open span; it is non-null only while running and foregrounded.
     */
    private val startTime = MutableStateFlow<Long?>(null)
    private var elapsed = 0.toDuration(DurationUnit.SECONDS)

    init {
        this.appStateTracker.addApplicationListener(object : ApplicationListener {
            override fun onForeground(time: Long) {
                this@ActiveTimer.foreground.update { true }
                if (running.value) {
                    // The null check keeps a repeated foreground event from resetting a span that
                    // is already open.
                    if (this@ActiveTimer.startTime.value == null) {
                        this@ActiveTimer.startTime.update { clock.currentTimeMillis() }
                    }
                }
            }

            override fun onBackground(time: Long) {
                this@ActiveTimer.foreground.update { false }
                // Because stop also clears running, returning to the foreground does not resume
                // counting until start is called again.
                this@ActiveTimer.stop()
            }
        })
    }

    /**
     * Example: with elapsed at 5 s and a span opened 2000 ms ago, time returns 7 s.
     */
    public override val time: Duration
        get() = this.elapsed + this.currentElapsed

    private val currentElapsed: Duration
        get() {
            val start = this.startTime.value
            return if (start != null) {
                (clock.currentTimeMillis() - start).toDuration(DurationUnit.MILLISECONDS)
            } else {
                0.toDuration(DurationUnit.SECONDS)
            }
        }

    public override fun start() {
        // A second start while running is ignored, so the open span is not restarted.
        if (!running.value) {
            if (foreground.value) {
                startTime.update { clock.currentTimeMillis() }
            }
            running.update { true }
        }
    }

    public override fun stop() {
        if (running.value) {
            // The open span is folded into elapsed before startTime is cleared; in the reverse
            // order, currentElapsed would read zero and the span would be lost.
            elapsed += currentElapsed
            startTime.update { null }
            running.update { false }
        }
    }
}
