/*
 * Declares no members, so it relies fully on CountrySelectionProvider's inherited behaviour.
 */
package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.common.CountrySelectionProvider

class CountrySelectionProviderImpl : CountrySelectionProvider
