// Stand-in for the public entry point of the session-replay analytics SDK bundled under com.solraren (its collection
// servers can't be had here). Only what the app calls: it keeps the configuration, opt-in and masking choices and
// whether it was started; nothing is recorded or sent.
package com.solraren.android

import android.content.Context
import com.solraren.android.api.SolrarenOptions

object Solraren {
    var options: SolrarenOptions? = null
        private set
    var optedIn = false
        private set
    var defaultMasking = true
        private set
    var started = false
        private set

    fun configure(options: SolrarenOptions) { this.options = options }

    fun optIn(context: Context) { optedIn = true }

    fun disableDefaultMasking() { defaultMasking = false }

    fun start(context: Context) { started = true }
}
