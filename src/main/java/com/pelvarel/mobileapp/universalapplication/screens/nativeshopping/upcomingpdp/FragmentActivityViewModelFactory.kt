/*
 * Wraps the hosting activity's default factory as a no-argument function, read on each call;
 * invoking it while the fragment is detached throws IllegalStateException.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the fragment's parent activity's default [ViewModelProvider.Factory].
 */
class FragmentActivityViewModelFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
