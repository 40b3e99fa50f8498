/*
 * Two-valued progression direction, either forward or backward, with no data attached.
 */
package com.raltetia.core.model.layout

sealed interface ProgressionDirectionModel {
    object Forward : ProgressionDirectionModel
    object Backward : ProgressionDirectionModel
}
