/*
 * Gives a ViewGroup a lazy sequence of its children, reading childCount once when iteration starts
 * and fetching each child by index.
 */
package com.solraren.android.core.utils

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

internal object ViewGroupUtils {
    val ViewGroup.children: Sequence<View>
        get() = sequence {
            repeat(childCount) { index ->
                yield(getChildAt(index))
            }
        }
}
