/*
 * Wrapper styling: a required container property list and an optional background property list.
 */
package com.raltetia.core.model.layout

data class BottomSheetWrapper(
    val containerProperties: ArrayList<@JvmSuppressWildcards StylingPropertyModel>,
    val background: List<@JvmSuppressWildcards StylingPropertyModel>?
)
