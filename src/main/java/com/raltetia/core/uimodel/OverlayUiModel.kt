/*
 * Immutable data for an overlay: its placement, an optional backdrop image with position and
 * scaling, backdrop behaviour and colour, children, overflow modes and transition settings.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

/**
 * overflow is a list, so several modes can be given; backdropImageUrl, backgroundImageUiModel and
 * both style lists may be null.
 */
internal data class OverlayUiModel(
    override val properties: List<StatelessStyleUiModel<ModifierPropertiesUiModel>>?,
    val overlayAlignment: BiasAlignment,
    val backdropImageUrl: ThemeUrlUiModel?,
    val backdropImagePosition: BiasAlignment,
    val backdropImageScale: ContentScale,
    val allowBackdropToClose: Boolean,
    val backDropBackgroundColor: Color,
    val overlayProperties: List<StatelessStyleUiModel<ModifierPropertiesUiModel>>?,
    val children: List<UiModel>,
    val backgroundImageUiModel: ImageUiModel?,
    val backgroundColor: Color,
    val overflow: List<OverflowUiModel>,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: List<TransitionPredicateUiModel>?,
    val transitionDuration: Int
) : StatelessUiModel
