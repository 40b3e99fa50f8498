/*
 * Models that carry an optional list of stateless modifier-property style entries.
 */
package com.raltetia.core.uimodel

internal sealed interface StatelessUiModel : UiModel {
    val properties: List<StatelessStyleUiModel<ModifierPropertiesUiModel>>?
}
