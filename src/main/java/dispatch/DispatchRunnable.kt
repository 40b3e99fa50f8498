/*
 * Runs one action chosen by dispatchType, which is fixed at construction. Types 3 and 5 to 9 touch
 * or call static members of several libraries, 4 does nothing, 10 gives the vendor views one
 * shared height, 11 clears EventSuppressor.b, and types above 11 throw.
 */
package dispatch

import android.location.Location
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.newrelic.agent.android.TaskQueue
import com.newrelic.agent.android.instrumentation.InstrumentationDelegate
import com.newrelic.agent.android.payload.PayloadController
import com.belritra.datacapture.barcode.find.ui.BarcodeFindView
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import io.heap.autocapture.control.EventSuppressor
import io.radar.sdk.Radar

class DispatchRunnable: Runnable {

    /**
     * Set once by whichever constructor is used; run() branches on it each time it is called.
     */
    val dispatchType: Int

    constructor(dispatchType: Int) {
        this.dispatchType = dispatchType
    }

    constructor(dispatchType: Int, value: Any?) {
        this.dispatchType = dispatchType
    }

    constructor(status: Radar.RadarStatus?, location: Location?, value: Any?, dispatchType: Int) {
        this.dispatchType = dispatchType
    }

    constructor(status: Radar.RadarStatus?, value: Any?, dispatchType: Int) {
        this.dispatchType = dispatchType
    }

    private fun doNothing() {}

    override fun run() {
        when (dispatchType) {
            0 -> {
                BarcodeFindView.h
                throw NullPointerException()
            }
            1 -> {
                BarcodePickView.c
                throw NullPointerException()
            }
            2 -> {
                SparkScanView.b
                throw NullPointerException()
            }
            3 -> {
                EventHub.Companion
            }
            4 -> {}
            5 -> {
                // AlarmManagerSchedulerBroadcastReceiver
                AlarmManagerSchedulerBroadcastReceiver.a
            }
            6 -> {
                TaskQueue.a()
            }
            7 -> {
                InstrumentationDelegate.a()
            }
            8 -> {
                PayloadController.a()
            }
            9 -> {
                PayloadController.b()
            }
            // Give every vendor view the height of the tallest one
            10 -> {
                // Null means no vendor has been seen yet, so the first height always wins; it
                // stays null only when the list is empty.
                var maxHeight: Int? = null
                for (vendor in com.lansano.otpublishers.headless.cmp.ui.tv.a.a) {
                    val vendorHeight = vendor.b.height
                    if (maxHeight == null || maxHeight < vendorHeight) {
                        maxHeight = vendorHeight
                    }
                }
                // An empty list returns here and no layout changes. Example: heights 120, 300 and
                // 200 give 300, and the loop below sets all three views to 300.
                if (maxHeight == null) return
                // Copied into a val because a captured var cannot be smart-cast to Int inside the
                // forEach lambda.
                val height = maxHeight

                com.lansano.otpublishers.headless.cmp.ui.tv.a.a.forEach { pair ->
                    val vendorScrollView = pair.b

                    with(vendorScrollView) {
                        val layoutParams = layoutParams
                        layoutParams.height = height
                        // Handing the params back through setLayoutParams makes the view request a
                        // new layout, which changing the height field alone does not do.
                        setLayoutParams(layoutParams)
                    }
                }
            }
            // EventSuppressor
            11 -> if (!EventSuppressor.c) {
                // While EventSuppressor.c is true the collection is left as it is.
                EventSuppressor.b.clear()
            }
            // The callback is always null for the remaining types
            else -> throw NullPointerException("callback")
        }
    }
}
