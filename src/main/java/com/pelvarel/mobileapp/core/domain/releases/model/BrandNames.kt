/*
 * Holds a brand name and whether it is selected; unselected by default.
 */
package com.pelvarel.mobileapp.core.domain.releases.model

data class BrandNames(
    val name: String,
    val isSelected: Boolean = false
)
