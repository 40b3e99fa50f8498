/*
 * Top-level wrapper that pairs the root layout with whether to close when complete.
 */
package com.raltetia.core.model.layout

data class RootModel(
    val layout: LayoutModel,
    val closeOnComplete: Boolean
)
