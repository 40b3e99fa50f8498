/*
 * Drives the add/edit address screen by forwarding each view request to AddressWebService,
 * RegionManager or AddressVerificationHandler and routing the asynchronous answer back to the
 * view. On subscribe it tells the view whether an existing address must be loaded and whether this
 * is the first address in the book. Save and update responses dismiss the progress dialog first,
 * then either hand the error to the base handler or choose the next screen from the checkout and
 * launch-reservation flags.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.AddressVerificationHandler
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.RegionManager
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * An addressBookId of -1 marks a new address; any other value is an existing entry to load.
 */
class AddEditAddressBookPresenter(application: Application, addEditAddressBookView: AddEditAddressBookContract.View, private var addressBookId: Long,
                                  numberTotalOfAddressBook: Int)
    : BasePresenter<AddEditAddressBookContract.View>(application), AddEditAddressBookContract.Presenter {

    private var currentNumberTotalOfAddressBook: Int? = numberTotalOfAddressBook

    init {
        setView(addEditAddressBookView, this)
    }

    private fun isExistingAddressBook(): Boolean {
        return addressBookId != -1L
    }

    override fun getAddressLocation(pinCodeWS: ZipCodeWS) {
        AddressWebService.zipLocation(applicationContext, pinCodeWS, object : CallFinishedCallback<ZipCodeResponseWS> {
            override fun onFailure(error: WebServiceError) {
                view.updateFieldWhenAddressLocationFailed()
            }

            override fun onSuccess(result: ZipCodeResponseWS) {
                view.getAddressLocationResponse(result)
            }
        })
    }

    override fun getCountryData(ws: CountryWS?) {
        // The listener is registered before the request is made, so an answer delivered during
        // getCountryData is still received.
        RegionManager.setCountryDataReadyListener(object : RegionManager.CountryDataReadyListener {
            override fun onCountryListReady(countries: CountriesWS?, country: CountryWS?) {
                // Results with a null country, a null list or an empty list are dropped, and the
                // view is not called at all.
                if (countries != null && country != null && !countries.countries.isNullOrEmpty()) {
                    view.displayCountryData(countries, country)
                }
            }
        })

        // Brand check: only the FLEU brand uses the EU country list
        if ("drararix" == "fleu") {
            RegionManager.getCountryData(applicationContext, ws, CountryConfig.createEUCountryList(applicationContext))
        } else {
            RegionManager.getCountryData(applicationContext, ws)
        }
    }

    override fun getRegionData(ws: CountryWS?, regionWS: RegionWS?) {
        RegionManager.setRegionDataReadyListener(object : RegionManager.RegionDataReadyListener {
            override fun onRegionListReady(regions: RegionsWS?, region: RegionWS?) {
                // Unlike the country path, null regions and a null selection are passed straight
                // to the view.
                view.displayRegionData(regions, region)
            }
        })

        RegionManager.getRegionData(applicationContext, ws, regionWS)
    }

    override fun saveAddress(saveAddress: AddressWS, isCoreCheckoutFlow: Boolean, isLaunchReservationFlow: Boolean) {
        AddressWebService.saveAddress(applicationContext, saveAddress, object : CallFinishedCallback<AddressWS> {
            override fun onFailure(error: WebServiceError) {
                // The progress dialog is dismissed on both outcomes before anything else runs.
                view.dismissProgressDialog()
                handleWebError(error, false)
            }

            override fun onSuccess(result: AddressWS) {
                view.dismissProgressDialog()
                // The checkout flow takes priority over launch reservation; with neither flag the
                // address book list opens on the new id. A result with a null id only dismisses
                // the dialog.
                result.id?.let {
                    if (isCoreCheckoutFlow) {
                        view.displaySavedAddressForCoreCheckout()
                    } else if (isLaunchReservationFlow) {
                        view.finishForLaunchReservationResult()
                    } else {
                        view.showAddressBookList(it)
                    }
                }
            }
        })
    }

    override fun subscribe() {
        super.subscribe()

        // For an existing id, the view loads that entry's details.
        if (isExistingAddressBook()) {
            view.showAddressBookInformation(addressBookId)
        }

        // A count of 0 makes the view check both shipping and billing defaults; this field is not
        // reassigned here, so it keeps the count given at construction.
        if (currentNumberTotalOfAddressBook == 0) {
            view.checkBothShippingAndBillingDefaultsIfFirstSaving()
        }
    }

    override fun updateAddress(updateAddress: UpdateAddressWS, addressId: String, isCoreCheckoutFlow: Boolean) {
        AddressWebService.updateAddress(applicationContext, updateAddress, addressId, object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                // The update returns no body; with isCoreCheckoutFlow false the list opens on the
                // same addressId that was sent, the reverse of saveAddress's branch order.
                if (!isCoreCheckoutFlow) {
                    view.showAddressBookList(addressId)
                } else {
                    view.displaySavedAddressForCoreCheckout()
                }
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, false)
            }
        })
    }

    override fun getAddressSuggestions() {

    }

    override fun verifyAddress(verificationAddressWS: VerificationAddressWS) {
        // The view is passed as the AddressVerificationListener, so verification results go to it
        // directly rather than through this presenter.
        AddressVerificationHandler.verifyAddress(applicationContext, view, verificationAddressWS)
    }
}
