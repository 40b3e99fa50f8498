/*
 * Layout node for a bottom sheet: child layout nodes plus its own styling, settings, wrapper and
 * transition.
 */
package com.raltetia.core.model.layout

/**
 * The breakpoints and order fields override LayoutModel members. The properties,
 * transitionProperties and bottomSheetWrapper fields may be null.
 */
data class BottomSheetModel(
    val properties: List<@JvmSuppressWildcards StylingPropertyModel>?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    val containerProperties: ArrayList<@JvmSuppressWildcards StylingPropertyModel>,
    val settings: BottomSheetSettings,
    val transitionProperties: ConditionalStyleTransitionModel?,
    val bottomSheetWrapper: BottomSheetWrapper?,
    val children: List<@JvmSuppressWildcards LayoutModel>
) : LayoutModel()
