/*
 * Triggers log processing each time the observed owner stops, but only while the log_monitoring
 * feature is enabled.
 */
package com.solraren.android.internal.core.logmonitor.processing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solraren.android.core.CoreModule
import com.solraren.android.core.features.config.isFeatureEnabled
import kotlinx.coroutines.launch

internal class LogProcessorLifecycleObserver(
    private val processor: LogProcessor
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        if (CoreModule.instance.isFeatureEnabled("log_monitoring")) {
            // Processing is launched on the processor's own scope, so onStop returns without
            // waiting for it to finish.
            processor.scope.launch {
                processor.process()
            }
        }
    }
}
