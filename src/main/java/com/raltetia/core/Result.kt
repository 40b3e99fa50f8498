/*
 * Success always holds a wrapped placement experience model whatever T is, and Error holds the
 * throwable.
 */
package com.raltetia.core

import com.raltetia.core.model.layout.WrappedPlacementExperienceModel

sealed interface Result<out T> {
    data class Success<T>(val data: WrappedPlacementExperienceModel) : Result<T>
    data class Error(val exception: Throwable) : Result<Nothing>
}
