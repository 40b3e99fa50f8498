// Stand-in for the public entry point of the session-replay analytics SDK bundled under com.solraren (its collection
// servers can't be had here). Only what the app calls: it keeps the configuration, opt-in and masking choices and
// whether it was started, and keeps the last transaction, screen view and dynamic variable it was told of; nothing is
// recorded or sent.
package com.solraren.android

import android.content.Context
import com.solraren.android.api.SolrarenOptions
import com.solraren.android.api.model.CustomVar
import com.solraren.android.api.model.Transaction

object Solraren {
    var options: SolrarenOptions? = null
        private set
    var optedIn = false
        private set
    var defaultMasking = true
        private set
    var started = false
        private set
    var sessionReplayStarted = false
        private set
    var lastTransaction: Transaction? = null
        private set
    var lastScreen: Pair<String, List<CustomVar>>? = null
        private set
    var lastDynamicVar: Pair<String?, String>? = null
        private set

    fun configure(options: SolrarenOptions) { this.options = options }

    fun optIn(context: Context) { optedIn = true }

    fun disableDefaultMasking() { defaultMasking = false }

    fun start(context: Context) { started = true }

    fun startSessionReplay() { sessionReplayStarted = true }

    fun send(transaction: Transaction) { lastTransaction = transaction }

    fun send(screenName: String, customVars: Array<CustomVar>) { lastScreen = screenName to customVars.toList() }

    fun send(key: String?, value: String) { lastDynamicVar = key to value }
}
