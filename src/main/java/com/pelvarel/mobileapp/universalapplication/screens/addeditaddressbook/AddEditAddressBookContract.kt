/*
 * Defines the two sides of the add/edit address screen: the presenter takes requests for country
 * and region data, zip-code lookup, save, update and verification, and answers each by calling
 * back into the view with data to display or a navigation step.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.AddressVerificationListener
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS

class AddEditAddressBookContract {

    /**
     * Also extends AddressVerificationListener, so the view itself can be handed to the
     * verification flow to receive its results.
     */
    interface View : BaseContract.View, AddressVerificationListener {

        fun displayCurrentAddressForCoreCheckout(address: AddressWS)

        fun displayCountryData(countries: CountriesWS, selectedCountry: CountryWS?)

        /**
         * Both arguments may be null, unlike displayCountryData, whose country list is required.
         */
        fun displayRegionData(regions: RegionsWS?, selectedRegion: RegionWS?)

        fun displaySavedAddressForCoreCheckout()

        fun showAddressBookList(addressId: String)

        /**
         * Takes a Long id, while showAddressBookList and updateAddress use String ids.
         */
        fun showAddressBookInformation(addressId: Long)

        fun checkBothShippingAndBillingDefaultsIfFirstSaving()

        fun getAddressLocationResponse(response: ZipCodeResponseWS)

        fun updateFieldWhenAddressLocationFailed()
        fun finishForLaunchReservationResult()
    }

    interface Presenter : BaseContract.Presenter {

        fun getCountryData(country: CountryWS?)

        fun getRegionData(country: CountryWS?, region: RegionWS?)

        /**
         * isLaunchReservationFlow defaults to false, so callers outside that flow can omit it.
         */
        fun saveAddress(address: AddressWS, isCoreCheckoutFlow: Boolean, isLaunchReservationFlow: Boolean = false)

        fun updateAddress(updateAddress: UpdateAddressWS, id: String, isCoreCheckoutFlow: Boolean)

        fun getAddressLocation(params: ZipCodeWS)

        fun getAddressSuggestions()

        fun verifyAddress(verificationAddress: VerificationAddressWS)
    }
}
