/*
 * Creates ViewModels by class from a map of assisted factories, passing each factory the
 * SavedStateHandle.
 */
package com.raltetia.core.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelAssistedFactory @Inject constructor(
    private val assistedFactoryMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModelAssistedFactory<*>>>,
) : ViewModelFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(
        modelClass: Class<VM>,
        handle: SavedStateHandle,
    ): VM {
        // Tries an exact key match first. Otherwise it takes the first entry whose key is a
        // subclass of modelClass, so asking for a base class can match any registered subtype,
        // chosen by map iteration order.
        val assistedFactory = assistedFactoryMap[modelClass]
            ?: assistedFactoryMap.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // Wraps any exception from the factory in a RuntimeException. The unknown-class
        // IllegalArgumentException above is thrown before this block, so it is not wrapped.
        try {
            return assistedFactory.get().create(handle) as VM
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
