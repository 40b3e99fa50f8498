package com.raltetia.core.uimodel

/**
 * Being a data class, it compares ArrayList fields element by element, and copy keeps the same
 * list instances.
 */
data class CarouselUiModel(
    override val properties: ArrayList<Any>?,
    override val children: ArrayList<Any>,
    override val viewableItems: ArrayList<Any>,
    val contentAlignments: List<AlignmentUiModel>,
    val peekThroughSize: ArrayList<Any>,
    val gaps: ArrayList<Any>?,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: ArrayList<Any>?,
    val transitionDuration: Int
) : DistributionUiModel
