/*
 * Immutable ResponseOptionProvider value holding identifiers, a token, a signal type, short, long
 * and success labels and a positive flag. Its action, url and branch flag may be null.
 */
package com.raltetia.core.uimodel

import com.raltetia.core.ui.ResponseOptionProvider

internal data class ResponseOptionUiModel(
    override val id: String,
    override val action: ActionUiModel?,
    override val instanceGuid: String,
    override val token: String,
    override val signalType: SignalTypeUiModel,
    override val shortLabel: String,
    override val longLabel: String,
    override val shortSuccessLabel: String,
    override val isPositive: Boolean,
    override val url: String?,
    override val ignoreBranch: Boolean?
) : ResponseOptionProvider
