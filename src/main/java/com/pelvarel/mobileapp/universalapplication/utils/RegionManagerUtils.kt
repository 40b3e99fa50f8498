package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.pelvarel.mobileapp.universalapplication.BuildConfig
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.CountrySpinnerAdapter
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.RegionSpinnerAdapter
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView

/**
 * The address forms' country and state helpers, and the US armed forces (APO/FPO) addresses: their
 * region codes AA, AE, AP and post office codes APO, FPO, DPO, in the order of the forms' APO/FPO
 * spinners (arrays apo_fpo_list_state and apo_fpo_list_city).
 */
object RegionManagerUtils {

    private val armedForcesRegionCodes = listOf("AA", "AE", "AP")
    private val armedForcesTownCodes = listOf("APO", "FPO", "DPO")

    /** The brand's home country: the selected European country for fleu, Canada for flca, else the US. */
    val defaultCountry: CountryWS
        get() = when (BuildConfig.FLAVOR) {
            "fleu" -> CountryWS(CountryConfig.getCurrentCountryCode(), CountryConfig.getCurrentCountryName())
            "flca" -> CountryWS("CA", "Canada")
            else -> CountryWS("US", "United States")
        }

    fun isAddressArmedForces(region: RegionWS?): Boolean = isAddressArmedForcesRegionCode(region?.isocodeShort)

    fun isAddressArmedForcesRegionCode(regionCode: String?): Boolean =
        regionCode != null && regionCode.uppercase() in armedForcesRegionCodes

    fun isArmedForcesCode(townCode: String?): Boolean = townCode != null && townCode.uppercase() in armedForcesTownCodes

    /** The position of the post office code in the APO/FPO town spinner (0 when it is none). */
    fun getArmedForcesTownCodeIndex(townCode: String?): Int = armedForcesTownCodes.indexOf(townCode?.uppercase()).coerceAtLeast(0)

    /** The position of the region code in the APO/FPO state spinner (0 when it is none). */
    fun getArmedForcesRegionIndex(regionCode: String?): Int = armedForcesRegionCodes.indexOf(regionCode?.uppercase()).coerceAtLeast(0)

    /** The post office code of the town picked in the APO/FPO spinner (the first when none is picked). */
    fun getArmedForcesTownCode(selectedTown: String?): String =
        selectedTown?.uppercase()?.takeIf { it in armedForcesTownCodes } ?: armedForcesTownCodes.first()

    /**
     * The armed forces region of the code picked in the APO/FPO spinner: the country's region with
     * that code when the shop lists it, else a US region of that code.
     */
    fun getArmedForcesRegion(regions: RegionsWS?, regionCode: String?): RegionWS? {
        val code = regionCode?.uppercase() ?: return null
        return regions?.regions?.firstOrNull { it.isocodeShort.equals(code, true) } ?: RegionWS("US", "US-$code", code, code)
    }

    /** The position of the region code in the state spinner, -1 when it is not listed. */
    fun getRegionIndex(regionCode: String?, adapter: RegionSpinnerAdapter?): Int = adapter?.indexOf(regionCode) ?: -1

    /**
     * Fills the state spinner with the country's regions (the armed forces ones left out) and
     * selects the region given; null without a context.
     */
    fun setRegionSpinner(context: Context?, regions: RegionsWS?, selected: RegionWS?, spinner: Spinner): RegionSpinnerAdapter? {
        context ?: return null
        val list = regions?.regions.orEmpty().filterNot { isAddressArmedForces(it) }
        val adapter = RegionSpinnerAdapter(context, list)
        spinner.adapter = adapter
        val index = adapter.indexOf(selected?.isocodeShort ?: selected?.isocode)
        if (index >= 0) spinner.setSelection(index)
        return adapter
    }

    /**
     * Fills the country spinner and selects the country of a picked address suggestion, else the
     * current country; null without a context.
     */
    fun setCountrySpinner(context: Context?, countries: CountriesWS, current: CountryWS?, spinner: Spinner, suggestedCountry: CountryWS?): CountrySpinnerAdapter? {
        context ?: return null
        val adapter = CountrySpinnerAdapter(context, countries.countries.orEmpty())
        spinner.adapter = adapter
        val index = adapter.indexOf(suggestedCountry ?: current)
        if (index >= 0) spinner.setSelection(index)
        return adapter
    }

    /**
     * Fits an address form to its country: the state fields (stateGroup and its label) show for
     * countries with states (US, Canada), the APO/FPO choice only for the US (unchecked elsewhere),
     * and the ZIP field's hint names the country's postal code.
     */
    fun configureDependentFields(
        context: Context,
        stateField: View?,
        stateSpinner: Spinner?,
        country: CountryWS?,
        form: RequiredValidationForm?,
        zipCode: ZipCodeFormFieldView,
        stateLabel: TextView,
        apoFpo: CheckBox,
        stateGroup: Group
    ) {
        val isocode = country?.isocode
        val hasStates = isocode == "US" || isocode == "CA"
        stateGroup.visibility = if (hasStates) View.VISIBLE else View.GONE
        stateLabel.visibility = if (hasStates) View.VISIBLE else View.GONE
        stateField?.visibility = if (hasStates) View.VISIBLE else View.GONE
        stateSpinner?.visibility = if (hasStates) View.VISIBLE else View.GONE
        if (isocode != "US") {
            apoFpo.isChecked = false
            apoFpo.visibility = View.GONE
        }
        zipCode.setHint(com.pelvarel.mobileapp.universalapplication.R.string.generic_zip_code_field_name)
        form?.validateForm()
    }
}
