/*
 * Defines what a marketing offer screen exchanges with its view model: State pairs the rendered
 * UiModel with its ComponentState, and Effect lists the one-off actions the screen must act on.
 */
package com.raltetia.marketing.impl.ui

import com.raltetia.core.ui.LinkTarget
import com.raltetia.core.ui.ResponseOptionProvider
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.UiModel

class MarketingContract {

    data class State(
        val data: UiModel,
        val componentState: ComponentState,
    )

    sealed class Effect {
        object ClosePlacement : Effect()
        data class UrlSelected(
            val url: String,
            val linkTarget: LinkTarget,
        ) : Effect()

        data class ResponseSelected(
            val responseOption: ResponseOptionProvider,
            val linkTarget: LinkTarget,
        ) : Effect()

        /**
         * Holds the offer's custom state; the screen forwards it to the host together with the
         * view model's offerId.
         */
        data class CustomStateUpdated(val customState: Map<String, Any?>) : Effect()
    }
}
