package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Configuration class for the style of bottom sheet
 *
 * @property container Container styling properties for bottom sheet.
 * @property background Background styling properties for bottom sheet.
 * @property border Border styling properties for bottom sheet.
 * @property dimension Dimension styling properties for bottom sheet.
 * @property flexChild Flex child styling properties for bottom sheet.
 * @property spacing Spacing styling properties for bottom sheet.
 * */
@Serializable
public data class BottomSheetStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
