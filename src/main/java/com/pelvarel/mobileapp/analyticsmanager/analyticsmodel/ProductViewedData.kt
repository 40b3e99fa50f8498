/*
 * Holds optional category, size and style lists, each null unless supplied.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

data class ProductViewedData(
    val categories: ArrayList<CategoriesProductViewed>? = null,
    val sizes: ArrayList<Sizes>? = null,
    val styles: ArrayList<Styles>? = null
)
