// Written from its callers (the vendor-details screen).
package com.lansano.otpublishers.headless.Internal.Network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/** Reads a vendor's device-storage disclosure (JSON, as text) from its deviceStorageDisclosureUrl. */
interface VendorDetailApi {
    @GET
    fun fetchDisclosure(@Url url: String): Call<String>
}
