/*
 * Bottom sheet block holding modifier properties, a backdrop color and whether the backdrop may
 * close the sheet, an optional corner radius, child models, an optional background image and
 * color, and overflow settings. It also carries the transition's properties, predicates and
 * duration.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.graphics.Color
import java.util.ArrayList

data class BottomSheetUiModel(
    override val properties: ArrayList<ModifierPropertyUiModel>?,
    val backDropBackgroundColor: Color,
    val borderRadius: Int?,
    val allowBackdropToClose: Boolean,
    val children: ArrayList<UiModel>,
    val backgroundImageUiModel: ImageUiModel?,
    val backgroundColor: Color?,
    val overflow: List<OverflowUiModel>,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: ArrayList<WhenPredicateUiModel>?,
    val transitionDuration: Int
) : BlockStateUiModel
