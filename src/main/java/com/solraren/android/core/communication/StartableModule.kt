package com.solraren.android.core.communication

import android.content.Context

/**
 * start sets the module up and stop undoes it. Both receive a Context.
 */
internal interface StartableModule {
    /**
     * Execute startup logic for module
     *
     * @param context Context.
     */
    fun start(context: Context)

    /**
     * Execute clean-up of the module
     *
     * @param context Context.
     */
    fun stop(context: Context)
}
