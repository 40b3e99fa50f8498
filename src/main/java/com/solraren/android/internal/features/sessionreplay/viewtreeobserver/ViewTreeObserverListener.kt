package com.solraren.android.internal.features.sessionreplay.viewtreeobserver

/** Runs a registered task once the observed view tree calls back (the touch processors add their pending events then). */
internal interface ViewTreeObserverListener {
    fun register(task: Runnable)
}
