/*
 * Wraps the row's own style for a transition; an absent style decodes as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowTransitions(val own: RowStyle? = null) {
}
