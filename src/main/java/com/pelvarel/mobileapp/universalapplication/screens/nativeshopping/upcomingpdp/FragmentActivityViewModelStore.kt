/*
 * Gives the hosting activity's store as a no-argument function, so ViewModels obtained through it
 * are shared across that activity; throws if unattached.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the fragment's parent activity's [ViewModelStore].
 */
class FragmentActivityViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
