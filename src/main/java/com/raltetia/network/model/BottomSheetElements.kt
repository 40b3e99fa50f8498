/*
 * Holds the styling blocks for the bottom sheet itself and for its wrapper; both lists have no
 * default, so decoding needs both keys.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class BottomSheetElements(
    public val own: List<BasicStateStylingBlock<BottomSheetStyles>>,
    public val wrapper: List<BasicStateStylingBlock<BottomSheetWrapperStyles>>,
)
