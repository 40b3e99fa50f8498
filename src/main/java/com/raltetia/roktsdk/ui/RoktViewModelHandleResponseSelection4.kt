/*
 * Builds an external-URL effect for a selected response option, and carries the event's
 * move-to-next-offer flag through unchanged.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract
import com.raltetia.core.ui.ResponseOptionProvider
import com.raltetia.core.uimodel.ResponseOptionUiModel
import com.raltetia.roktsdk.RoktSdkContract

internal class RoktViewModelHandleResponseSelection4(
    private val responseModel: ResponseOptionProvider,
    private val event: BaseContract.Event.ResponseButtonSelected,
) : Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect {
        // `responseModel` must be a `ResponseOptionUiModel`, or the cast throws
        // `ClassCastException`. A null URL is replaced by an empty string.
        return RoktSdkContract.Effect.OpenUrlExternal(
            url = (
                    responseModel as ResponseOptionUiModel
                    ).url ?: "",
            moveToNextOffer = event.moveToNextOffer,
        )
    }
}
