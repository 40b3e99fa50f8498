/*
 * Stateless UI model contract adding viewable item counts and child models.
 */
package com.raltetia.core.uimodel

internal interface DistributionUiModel : StatelessUiModel {
    val viewableItems: List<Number>
    val children: List<UiModel>
}
