/*
 * A two-value direction, Forward or Backward, serialized by constant name.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
enum class ProgressionDirection {
    Forward,
    Backward
}
