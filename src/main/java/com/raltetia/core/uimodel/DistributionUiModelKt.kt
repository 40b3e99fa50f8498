package com.raltetia.core.uimodel

// The entry for the index, or the last entry when the index is past the end; never below 1
internal fun clampedViewableItemCount(index: Int, viewableItemsList: List<Number>) =
    if (viewableItemsList.isNotEmpty()) {
        // Fractions truncate, so 2.9 gives 2. Zero or a negative value gives 1.
        viewableItemsList[minOf(index, viewableItemsList.size - 1)].toInt()
            .coerceAtLeast(1)
    } else {
        1
    }
