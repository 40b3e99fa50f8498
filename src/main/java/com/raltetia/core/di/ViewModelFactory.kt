/*
 * Creates any ViewModel subtype for a given class and SavedStateHandle.
 */
package com.raltetia.core.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface ViewModelFactory {
    fun <VM : ViewModel> create(
        modelClass: Class<VM>,
        handle: SavedStateHandle,
    ): VM
}
