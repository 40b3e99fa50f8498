/*
 * Turns a URL selection event into an internal-URL effect, and passes the event's URL through
 * unchanged with no other arguments set.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract
import com.raltetia.roktsdk.RoktSdkContract

internal class RoktViewModelHandleUrlSelection1(
    private val event: BaseContract.Event.UrlSelection,
) : Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.OpenUrlInternal(
            url = event.url
        )
    }
}
