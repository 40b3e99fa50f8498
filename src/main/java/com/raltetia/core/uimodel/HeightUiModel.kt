/*
 * Models a height choice as a sealed set: wrap content or fill.
 */
package com.raltetia.core.uimodel

sealed interface HeightUiModel {

    class WrapContent : HeightUiModel

    class FillContent : HeightUiModel
}
