package com.raltetia.core.ui

import com.raltetia.core.uimodel.ActionUiModel
import com.raltetia.core.uimodel.SignalTypeUiModel

/**
 * An offer's response option as a response button hands it to the view model (BaseContract.Event
 * .ResponseButtonSelected): its ids, labels, what selecting it does and the signal it sends.
 */
interface ResponseOptionProvider {
    val id: String
    val action: ActionUiModel?
    val instanceGuid: String
    val token: String
    val signalType: SignalTypeUiModel
    val shortLabel: String
    val longLabel: String
    val shortSuccessLabel: String
    val isPositive: Boolean
    val url: String?
    val ignoreBranch: Boolean?
}
