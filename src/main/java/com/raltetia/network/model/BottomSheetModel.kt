/*
 * Describes a bottom sheet generic over its child and predicate types; only styles may be missing,
 * while allowBackdropToClose and children must always be present.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class BottomSheetModel<out Children, Predicates>(
    public val allowBackdropToClose: Boolean,
    public val styles: LayoutStyle<BottomSheetElements, ConditionalStyleTransition<BottomSheetTransitions, Predicates>>? = null,
    public val children: List<Children>
)
