/*
 * Turns a URL selection event into an external-URL effect, and supplies only the URL while leaving
 * other parameters at their defaults.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract
import com.raltetia.roktsdk.RoktSdkContract

internal class RoktViewModelHandleUrlSelection2(
    private val event: BaseContract.Event.UrlSelection,
) : Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.OpenUrlExternal(
            url = event.url
        )
    }
}
