package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * The countries and regions of the address forms. A form sets its listener, then asks; the answer
 * goes to the listener set last.
 */
object RegionManager {

    interface CountryDataReadyListener {
        fun onCountryListReady(countries: CountriesWS?, country: CountryWS?)
    }

    interface RegionDataReadyListener {
        fun onRegionListReady(regions: RegionsWS?, region: RegionWS?)
    }

    private var countryDataReadyListener: CountryDataReadyListener? = null
    private var regionDataReadyListener: RegionDataReadyListener? = null

    fun setCountryDataReadyListener(listener: CountryDataReadyListener?) {
        countryDataReadyListener = listener
    }

    fun setRegionDataReadyListener(listener: RegionDataReadyListener?) {
        regionDataReadyListener = listener
    }

    /**
     * The countries an address can be in (the brand's list, else the default country alone) and the
     * one of them to select: the given country when listed (matched by ISO code), else the first.
     */
    fun getCountryData(context: Context, country: CountryWS?, countries: List<CountryWS> = listOf(RegionManagerUtils.defaultCountry)) {
        val selected = countries.firstOrNull { it.isocode == country?.isocode } ?: countries.firstOrNull()
        countryDataReadyListener?.onCountryListReady(CountriesWS(countries), selected)
    }

    /**
     * The regions of the country from the shop, and the one of them to select: the given region
     * (matched by its code), else the given region as it is. A country without ISO code or a failed
     * call answers no regions.
     */
    fun getRegionData(context: Context, country: CountryWS?, region: RegionWS?) {
        val isocode = country?.isocode
        if (isocode.isNullOrBlank()) {
            regionDataReadyListener?.onRegionListReady(null, region)
            return
        }
        AddressWebService.getRegions(context, isocode, object : CallFinishedCallback<RegionsWS> {
            override fun onSuccess(result: RegionsWS) {
                val selected = result.regions?.firstOrNull { region != null && it.isocode == region.isocode } ?: region
                regionDataReadyListener?.onRegionListReady(result, selected)
            }

            override fun onFailure(error: WebServiceError) {
                regionDataReadyListener?.onRegionListReady(null, region)
            }
        })
    }
}
