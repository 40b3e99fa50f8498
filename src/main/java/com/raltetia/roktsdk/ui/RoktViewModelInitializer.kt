package com.raltetia.roktsdk.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltetia.core.di.ViewModelFactory

/**
 * An Initializer for RoktViewModel.
 *
 * Creates the RoktViewModel through the [ViewModelFactory], passing a SavedStateHandle built from the extras.
 */
internal class RoktViewModelInitializer(private val factory: ViewModelFactory) : (CreationExtras) -> ViewModel {
    override fun invoke(extras: CreationExtras): ViewModel {
        // createSavedStateHandle throws unless the extras carry both a saved-state registry owner
        // and a view model store owner.
        val savedStateHandle: SavedStateHandle = extras.createSavedStateHandle()

        return factory.create(RoktViewModel::class.java, savedStateHandle)
    }
}
