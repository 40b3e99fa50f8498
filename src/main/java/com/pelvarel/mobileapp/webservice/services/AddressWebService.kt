package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * The member's address book calls of the legacy web services, and the address helpers of its
 * forms (regions, verification, ZIP lookup). As in the other services, nothing is sent when
 * getRequestInstance() is null.
 */
class AddressWebService : WebService() {

    companion object {

        /**
         * The member's address book, with its default shipping address.
         */
        fun getAddressAddress(context: Context, callback: CallFinishedCallback<AddressListWS>) {
            getInstance(context).getRequestInstance()?.addresses?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * Adds the address to the member's address book; the answer is the saved address with its id.
         */
        fun saveAddress(context: Context, address: AddressWS, callback: CallFinishedCallback<AddressWS>) {
            getInstance(context).getRequestInstance()?.saveAddress(address)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * Replaces the fields of the address-book entry addressId.
         */
        fun updateAddress(context: Context, address: UpdateAddressWS, addressId: String, callback: CallFinishedCallback<Unit>) {
            getInstance(context).getRequestInstance()?.updateAddress(addressId, address)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * The states or provinces of the country (ISO code), for the app's site (the manifest's site
         * id, else the one the app's other clients send).
         */
        fun getRegions(context: Context, countryCode: String, callback: CallFinishedCallback<RegionsWS>) {
            getInstance(context).getRequestInstance()?.getRegions(ManifestUtils.getSiteId(context).ifEmpty { CommonConfigModule.provideSiteIdValue() }, countryCode)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * Checks the address: accepted, a corrected address suggested, or rejected.
         */
        fun verifyAddress(context: Context, address: VerificationAddressWS, callback: CallFinishedCallback<VerificationAddressResponseWS>) {
            getInstance(context).getRequestInstance()?.verifyAddress(address)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * The town and state of a ZIP code.
         */
        fun zipLocation(context: Context, zipCode: ZipCodeWS, callback: CallFinishedCallback<ZipCodeResponseWS>) {
            getInstance(context).getRequestInstance()?.zipLocation(zipCode)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }
    }
}
