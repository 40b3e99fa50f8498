/*
 * Hilt-provided view model whose state manager starts from the injected HelpAndContactDataState.
 * It also exposes the injected URL provider and country repository as public properties that
 * screens can read directly.
 */
package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel

import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpAndContactViewModel @Inject constructor(
    initialState: HelpAndContactDataState,
    val helpAndContactUrls: HelpAndContactUrls,
    val countryRepository: CountryRepository
) : StateManager<HelpAndContactDataState>(initialState)
