/*
 * Carries close button styling blocks in own, which has no default, so decoded input must include
 * it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CloseButtonElements(val own: List<BasicStateStylingBlock<CloseButtonStyles>>)
