package com.pelvarel.mobileapp.core.designsystem.components

/**
 * Class to use for ADA input arguments for the FullScreenInfo Component
 *
 * @property imgTitle - Accessibility description for Image. Optional
 * @property imgScreen - Accessibility description for the Screen Image. Optional
 * @property heading - Accessibility description for Heading Text. Optional
 * @property description - Accessibility description for Description Text. Optional
 */
data class FullScreenInfoComponentAdaParams(
    val imgTitle: String? = null,
    val imgScreen: String? = null,
    val heading: String? = null,
    val description: String? = null,
)
