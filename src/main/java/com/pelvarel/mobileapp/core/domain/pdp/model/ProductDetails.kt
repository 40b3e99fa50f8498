/*
 * Domain view of a product. The id and lists are never null, and it holds an optional mapped
 * ProductStyle. The data-layer Model, Size, SizeChart, StyleVariant and raw Style types are reused
 * directly.
 */
package com.pelvarel.mobileapp.core.domain.pdp.model

import com.pelvarel.mobileapp.core.data.pdp.model.Model
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.data.pdp.model.SizeChart
import com.pelvarel.mobileapp.core.data.pdp.model.Style
import com.pelvarel.mobileapp.core.data.pdp.model.StyleVariant

/**
 * style and rawStyle are set independently by the mapper, so they need not describe the same
 * style.
 */
data class ProductDetails(
    val id: String,
    val style: ProductStyle?,
    val model: Model,
    val sizes: List<Size>,
    val styleVariants: List<StyleVariant>,
    val sizeChart: SizeChart? = null,
    val rawStyle: Style? = null,
)
