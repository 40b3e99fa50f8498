/*
 * Runs a step on a b processor chosen by type. Type 1 calls b_4.a(true) on d only when H is set,
 * b_4.f() is true and b_4.g() is false, and every other type calls m().
 */
package app.replay.tasks

import com.solraren.android.internal.features.sessionreplay.processing.b

class ProcessingRunnable(val eventProcessor: b, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> eventProcessor.m()
            1 -> {
                if (eventProcessor.H) {
                    val initializer = eventProcessor.d
                    if (initializer.b_4.f() && !initializer.b_4.g()) {
                        initializer.b_4.a(true)
                    }
                }
            }
            else -> eventProcessor.m()
        }
    }
}
