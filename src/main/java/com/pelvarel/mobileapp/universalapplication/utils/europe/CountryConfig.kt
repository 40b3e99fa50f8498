/*
 * Holds the app's selected European country as process-wide state, and points the web service
 * layer at a country-specific host whenever that country changes. Assigning flavor sets a code and
 * name pair, then builds a base URL from the environment marker in the stored base URL plus
 * CountryUtils.suffix. It saves that URL and several feature flags to web service preferences and
 * refreshes payment methods. showConfigDialog lets the user pick a country; on a change it clears
 * the auth token, reassigns flavor and may sign out through a listener. The other dialogs edit
 * per-feature country lists kept as comma-terminated strings in preferences.
 */
package com.pelvarel.mobileapp.universalapplication.utils.europe

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.ListView

import androidx.appcompat.app.AlertDialog

import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.utils.isFeatureIdentityCoreSessionEnabled
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isSSO
import com.pelvarel.mobileapp.universalapplication.utils.PaymentMethodManager
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.UserLogout
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.interfaces.GetUserLogoutCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

/**
 * A single shared instance, so the country pair, base URL, context and flavor set here are seen by
 * every caller in the process until they are changed again.
 */
object CountryConfig {

    const val FLEU_HELP_BASE_URL = "https://help.shoestore.example/hc/"
    const val FL_INTERNATIONAL_BASE_URL = "https://www.shoestore-intl.example/"

    /**
     * Written only by setupCountryURLs, so it stays null until flavor is assigned while context is
     * non-null.
     */
    var baseUrl: String? = null
        private set

    /**
     * Defaults to the United Kingdom pair until a recognised flavor is assigned; the private setup
     * functions below are the only writers of this pair.
     */
    private var currentCountryCode = "GB"
    private var currentCountryName = "United Kingdom"
    /**
     * Read by the flavor setter: when it is null at the moment flavor is assigned, the country
     * code and name still change, but no URL, flag or payment method setup happens, so assign it
     * before flavor.
     */
    var context: Context? = null

    /**
     * Assigning a code both selects the country and reconfigures the web service layer;
     * showConfigDialog compares this value with CountryUtils.code to decide whether the country
     * changed.
     */
    var flavor: String = ""
        set(value) {
            // Codes not listed here leave the previous country code and name in place, yet the URL
            // setup below still runs and the value is still stored; note that GB is the code
            // routed to setupUK.
            when (value) {
                "BE" -> setupBE()
                "DE" -> setupDE()
                "DK" -> setupDK()
                "ES" -> setupES()
                "FR" -> setupFR()
                "GB" -> setupUK()
                "IT" -> setupIT()
                "LU" -> setupLU()
                "NL" -> setupNL()
                "NO" -> setupNO()
                "SE" -> setupSE()
            }
            // Runs before the field is written, so the getter still returns the old flavor during
            // URL setup, and the host is built from CountryUtils.suffix rather than from the code
            // just chosen.
            setupCountryURLs(context)
            field = value
        }

    /**
     * Starts the logout web call; reached only through processUserLogOut, which has already
     * checked the listener and the session.
     */
    private fun performSignOut(context: Context, listener: CountryConfigListener) {
        // The application context is passed rather than the caller's, so the pending web call does
        // not keep the dialog's Activity, and SignOutCallback relays success to the listener.
        UserWebService.getUserLogout(context.applicationContext, SignOutCallback(listener))
    }

    /**
     * Signs out only when a listener is present and WebService reports an authenticated session; a
     * null listener skips the web call entirely, so a country change made through
     * showConfigDialog(context) never calls the logout service.
     */
    private fun processUserLogOut(context: Context, listener: CountryConfigListener?) {
        if (listener != null && WebService.isAuthenticated(context)) {
            performSignOut(context, listener)
        }
    }

    /**
     * Each setup function below assigns one fixed code and name pair and nothing else; adding a
     * country needs a new function and a matching branch in the flavor setter.
     */
    private fun setupBE() {
        currentCountryCode = "BE"
        currentCountryName = "Belgium"
    }

    /**
     * Picks the host from the environment marker found in the base URL already saved in
     * WebServiceSharedPrefManager, then saves the result, the feature flags and fresh payment
     * methods for the web service layer.
     */
    private fun setupCountryURLs(context: Context?) {
        context?.let {
            // Branches are tried top to bottom and the first match wins; for example a stored URL
            // containing test yields the test7 host with CountryUtils.suffix inserted, while a
            // stored URL with no marker falls to the else branch.
            baseUrl = when {
                WebServiceSharedPrefManager(context).getBaseUrl()?.contains("uat").nullSafe() ->
                    "https://www.uat7.origin.shoestore-${CountryUtils.suffix}.example/"
                WebServiceSharedPrefManager(context).getBaseUrl()?.contains("test").nullSafe() ->
                    "https://www.test7.origin.shoestore-${CountryUtils.suffix}.example/"
                WebServiceSharedPrefManager(context).getBaseUrl()?.contains("stage").nullSafe() ->
                    "https://www.staging7.origin.shoestore-${CountryUtils.suffix}.example/"
                WebServiceSharedPrefManager(context).getBaseUrl()?.contains("staging").nullSafe() ->
                    "https://www.staging7.origin.shoestore-${CountryUtils.suffix}.example/"
                WebServiceSharedPrefManager(context).getBaseUrl()?.endsWith(".eu").nullSafe() ->
                    "https://www.shoestore-${CountryUtils.suffix}.example/"
                else -> "https://www.shoestore-${CountryUtils.suffix}.example/"
            }

            // ifNull turns the nullable property into the value setBaseUrl receives; at this point
            // baseUrl has just been given a non-null string by the when above.
            WebService.setBaseUrl(context, baseUrl.ifNull())
            // The SSO, loyalty and identity session flags are recomputed from the context on every
            // flavor assignment and written through a new WebServiceSharedPrefManager each time.
            WebServiceSharedPrefManager(context).isSSO = context.isSSO()
            WebServiceSharedPrefManager(context).isLoyalty = context.isLoyalty()
            WebServiceSharedPrefManager(context).isIdentityCoreSessionEnabled = context.isFeatureIdentityCoreSessionEnabled()

            // Fetch and cache the payment methods
            PaymentMethodManager.getPaymentMethodsAndCache(context, true)
        }
    }

    private fun setupDE() {
        currentCountryCode = "DE"
        currentCountryName = "Germany"
    }

    private fun setupDK() {
        currentCountryCode = "DK"
        currentCountryName = "Denmark"
    }

    private fun setupES() {
        currentCountryCode = "ES"
        currentCountryName = "Spain"
    }

    private fun setupFR() {
        currentCountryCode = "FR"
        currentCountryName = "France"
    }

    private fun setupIT() {
        currentCountryCode = "IT"
        currentCountryName = "Italy"
    }

    private fun setupLU() {
        currentCountryCode = "LU"
        currentCountryName = "Luxembourg"
    }

    private fun setupNL() {
        currentCountryCode = "NL"
        currentCountryName = "Netherlands"
    }

    private fun setupNO() {
        currentCountryCode = "NO"
        currentCountryName = "Norway"
    }

    private fun setupSE() {
        currentCountryCode = "SE"
        currentCountryName = "Sweden"
    }

    private fun setupUK() {
        currentCountryCode = "GB"
        currentCountryName = "United Kingdom"
    }

    /**
     * Returns the code last set by a setup function, or GB before any recognised flavor; it is not
     * read from CountryUtils, so the two can differ.
     */
    fun getCurrentCountryCode(): String {
        return currentCountryCode
    }

    fun getCurrentCountryName(): String {
        return currentCountryName
    }

    /**
     * Builds a new list on each call, one CountryWS per code paired with the name at the same
     * index; an empty codes array returns an empty list.
     */
    fun createEUCountryList(context: Context) : ArrayList<CountryWS>{
        // EU List Setup
        var EUList = ArrayList<CountryWS>()

        // The names array must be at least as long as the codes array, or the index lookup in the
        // loop throws.
        val europeAllCountryCodes = context.resources.getStringArray(R.array.europe_all_country_codes)
        val europeAllCountryNames= context.resources.getStringArray(R.array.europe_all_country_names)

        // Iterating over the codes' indices means any names beyond the codes' length are ignored.
        for(i in europeAllCountryCodes.indices){
            val countryCode = europeAllCountryCodes[i]
            val countryWS = CountryWS(countryCode, europeAllCountryNames[i])
            EUList.add(countryWS)
        }

        return EUList
    }


    /**
     * Shows a checklist of europe_country_codes for address field validation; a country starts
     * checked when its code appears in either the local key or the second, firebase_ prefixed key,
     * but OK writes only the local key. For example, local DE, and a firebase_ value naming FR
     * give both boxes checked, and OK then stores both locally.
     */
    fun showAddressFieldValidationCountryConfigDialog(context: Context){
        // List of Countries
        val europeCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        // One entry per country code in the same order, so index i always refers to
        // europeCountryCodes[i]; the checkbox listener updates it and the OK handler reads it.
        var europeCountryCodesBoolean = ArrayList<Boolean>()

        // Saved Preferences
        var addressFieldValidationCountryArray: String? = PrefManager.getStringPreference(context, "eu_address_field_validation_countries_array")
        var addressFieldValidationCountriesArrayFirebase: String? = PrefManager.getStringPreference(context, "firebase_enable_address_field_validation_countries")

        // Compare the list of EU country codes to the saved preferences
        for(countryCode in europeCountryCodes){

            // Check for both local shared preferences AND Firebase
            if(addressFieldValidationCountryArray != null && addressFieldValidationCountryArray.contains(countryCode).nullSafe()
                || (addressFieldValidationCountriesArrayFirebase != null && addressFieldValidationCountriesArrayFirebase.contains(countryCode).nullSafe())){
                // contains is a plain substring test, so DE is found in DE,FR, and a missing
                // preference never counts as a match thanks to the null checks.
                europeCountryCodesBoolean.add(true)
            } else {
                europeCountryCodesBoolean.add(false)
            }
        }

        // Selected Address Field Validation countries, comma separated
        var savedAddressFieldValidationCountries = ""

        // Dialog Setup
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        // Cancelling is off and only a positive button exists, so the dialog closes only through
        // OK, which always rewrites the local preference, even when nothing was changed.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle("Set list of Address Field Validation Countries")

        // The captured string starts empty, so the stored list is rebuilt from the checked states
        // rather than appended to the old value.
        dialogBuilder.setPositiveButton(R.string.generic_ok) { dialogInterface, i ->
            // Check each country selected
            for(country in europeCountryCodes.indices){
                // The preference is rewritten after each checked country, so its final value is
                // every checked code followed by a comma. For example, checking DE and FR stores
                // "DE,FR,". With nothing checked an empty value is written.
                if(europeCountryCodesBoolean[country]){
                    savedAddressFieldValidationCountries += europeCountryCodes[country]+","

                    // Save the selection locally
                    PrefManager.setStringPreference(context, "eu_address_field_validation_countries_array", savedAddressFieldValidationCountries)
                }
            }
            // After an all-unchecked save, every box starts unchecked next time unless the
            // firebase_ key still names that country.
            PrefManager.setStringPreference(context, "eu_address_field_validation_countries_array", savedAddressFieldValidationCountries)
        }

        // which is the row index in europeCountryCodes, so each tick or untick lands on the
        // matching country's entry.
        val onCheckboxClickListener = DialogInterface.OnMultiChoiceClickListener { _, which, isChecked ->
            europeCountryCodesBoolean[which] = isChecked
        }

        // toBooleanArray hands the dialog a separate array for its initial ticks, which is why
        // later changes reach the list only through the listener.
        dialogBuilder.setMultiChoiceItems(europeCountryCodes, europeCountryCodesBoolean.toBooleanArray(), onCheckboxClickListener)

        val alertDialog: AlertDialog = dialogBuilder.create()
        // show returns at once and the preference changes only when OK is pressed later, so
        // callers should not read it right after this call.
        alertDialog.show()
    }

    /**
     * Same flow as the address dialog, for dct_category_countries_array seeded also from
     * firebase_enable_category_countries; the firebase_ key is only read, never written.
     */
    fun showCategoryCountryConfigDialog(context: Context){
        // List of Countries
        val europeCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        // Filled in the same order as europeCountryCodes so listener indices and OK indices line
        // up.
        var europeCountryCodesBoolean = ArrayList<Boolean>()

        // Saved Preferences
        var categoryCountryArray: String? = PrefManager.getStringPreference(context, "dct_category_countries_array")
        var categoryCountriesArrayFirebase: String? = PrefManager.getStringPreference(context, "firebase_enable_category_countries")

        // Compare the list of EU country codes to the saved preferences
        for(countryCode in europeCountryCodes){

            // Check for both local shared preferences AND Firebase
            if(categoryCountryArray != null && categoryCountryArray.contains(countryCode).nullSafe()
                || (categoryCountriesArrayFirebase != null && categoryCountriesArrayFirebase.contains(countryCode).nullSafe())){
                europeCountryCodesBoolean.add(true)
            } else {
                europeCountryCodesBoolean.add(false)
            }
        }

        // Selected Category countries, comma separated
        var savedCategoryCountries = ""

        // Dialog Setup
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle("Set list of Category Countries")

        dialogBuilder.setPositiveButton(R.string.generic_ok) { dialogInterface, i ->
            // Check each country selected
            for(country in europeCountryCodes.indices){
                // The saved value ends with a trailing comma, and an empty value is written when no
                // country is checked.
                if(europeCountryCodesBoolean[country]){
                    // Codes are appended in resource array order, not in tick order: ticking FR
                    // and then DE still stores DE before FR when DE comes first in
                    // europe_country_codes.
                    savedCategoryCountries += europeCountryCodes[country]+","

                    // Save the selection locally
                    PrefManager.setStringPreference(context, "dct_category_countries_array", savedCategoryCountries)
                }
            }
            // Each local key appears at the read and at both writes, so a key renamed in one place
            // must be renamed in all three.
            PrefManager.setStringPreference(context, "dct_category_countries_array", savedCategoryCountries)
        }

        val onCheckboxClickListener = DialogInterface.OnMultiChoiceClickListener { _, which, isChecked ->
            europeCountryCodesBoolean[which] = isChecked
        }

        dialogBuilder.setMultiChoiceItems(europeCountryCodes, europeCountryCodesBoolean.toBooleanArray(), onCheckboxClickListener)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Edits dct_countries_array, pre-checked from it and from firebase_enable_dct_countries, with
     * the same saving rules as the dialogs above.
     */
    fun showDCTCountryConfigDialog(context: Context){
        // List of Countries
        val europeCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        var europeCountryCodesBoolean = ArrayList<Boolean>()

        // Saved Preferences
        var dctCountryArray: String? = PrefManager.getStringPreference(context, "dct_countries_array")
        var dctCountriesArrayFirebase: String? = PrefManager.getStringPreference(context, "firebase_enable_dct_countries")

        // Compare the list of EU country codes to the saved preferences
        for(countryCode in europeCountryCodes){

            // Check for both local shared preferences AND Firebase
            if(dctCountryArray != null && dctCountryArray.contains(countryCode).nullSafe()
                || (dctCountriesArrayFirebase != null && dctCountriesArrayFirebase.contains(countryCode).nullSafe())){
                // A code present only in the firebase_ key still shows as checked, so pressing OK
                // unchanged copies it into the local list; unticking it removes it locally, yet it
                // shows checked again next time while the firebase_ key keeps it.
                europeCountryCodesBoolean.add(true)
            } else {
                europeCountryCodesBoolean.add(false)
            }
        }

        // Selected DCT countries, comma separated
        var savedDCTCountries = ""

        // Dialog Setup
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle("Set list of DCT Countries")

        dialogBuilder.setPositiveButton(R.string.generic_ok) { dialogInterface, i ->
            // Check each country selected
            for(country in europeCountryCodes.indices){
                // The saved value ends with a trailing comma, and an empty value is written when no
                // country is checked.
                if(europeCountryCodesBoolean[country]){
                    savedDCTCountries += europeCountryCodes[country]+","
                    PrefManager.setStringPreference(context, "dct_countries_array", savedDCTCountries)
                }
            }
            // Leaves the same string as the last write inside the loop when at least one country
            // is checked.
            PrefManager.setStringPreference(context, "dct_countries_array", savedDCTCountries)
        }

        val onCheckboxClickListener = DialogInterface.OnMultiChoiceClickListener { _, which, isChecked ->
            europeCountryCodesBoolean[which] = isChecked
        }

        dialogBuilder.setMultiChoiceItems(europeCountryCodes, europeCountryCodesBoolean.toBooleanArray(), onCheckboxClickListener)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Edits dct_native_search_countries_array, using firebase_enable_dct_search_countries as the
     * second seed; the checkbox and saving logic match the other list dialogs.
     */
    fun showDCTNativeSearchCountryConfigDialog(context: Context){
        // List of Countries
        val europeCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        var europeCountryCodesBoolean = ArrayList<Boolean>()

        // Saved Preferences
        var dctNativeSearchCountryArray: String? = PrefManager.getStringPreference(context, "dct_native_search_countries_array")
        var dctNativeSearchCountriesArrayFirebase: String? = PrefManager.getStringPreference(context, "firebase_enable_dct_search_countries")

        // Compare the list of EU country codes to the saved preferences
        for(countryCode in europeCountryCodes){

            // Check for both local shared preferences AND Firebase
            if(dctNativeSearchCountryArray != null && dctNativeSearchCountryArray.contains(countryCode).nullSafe()
                || (dctNativeSearchCountriesArrayFirebase != null && dctNativeSearchCountriesArrayFirebase.contains(countryCode).nullSafe())){
                europeCountryCodesBoolean.add(true)
            } else {
                europeCountryCodesBoolean.add(false)
            }
        }

        // Selected DCT Native Search countries, comma separated
        var savedDCTNativeSearchCountries = ""

        // Dialog Setup
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle("Set list of DCT Countries")

        dialogBuilder.setPositiveButton(R.string.generic_ok) { dialogInterface, i ->
            // Check each country selected
            for(country in europeCountryCodes.indices){
                // The saved value ends with a trailing comma, and an empty value is written when no
                // country is checked.
                if(europeCountryCodesBoolean[country]){
                    // With BE, DE and NL ticked, the value grows from BE, to BE,DE, to BE,DE,NL,
                    // across three writes.
                    savedDCTNativeSearchCountries += europeCountryCodes[country]+","
                    PrefManager.setStringPreference(context, "dct_native_search_countries_array", savedDCTNativeSearchCountries)
                }
            }
            PrefManager.setStringPreference(context, "dct_native_search_countries_array", savedDCTNativeSearchCountries)
        }

        val onCheckboxClickListener = DialogInterface.OnMultiChoiceClickListener { _, which, isChecked ->
            europeCountryCodesBoolean[which] = isChecked
        }

        dialogBuilder.setMultiChoiceItems(europeCountryCodes, europeCountryCodesBoolean.toBooleanArray(), onCheckboxClickListener)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Edits dct_flx_countries_array; its second seed key is firebase_flx_countries, which lacks
     * the enable wording of most other keys here, so it must be matched exactly when read
     * elsewhere.
     */
    fun showFLXCountryConfigDialog(context: Context){
        // List of Countries
        val europeCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        var europeCountryCodesBoolean = ArrayList<Boolean>()

        // Saved Preferences
        var dctFLXCountryArray: String? = PrefManager.getStringPreference(context, "dct_flx_countries_array")
        var dctFLXCountriesArrayFirebase: String? = PrefManager.getStringPreference(context, "firebase_flx_countries")

        // Compare the list of EU country codes to the saved preferences
        for(countryCode in europeCountryCodes){

            // Check for both local shared preferences AND Firebase
            if(dctFLXCountryArray != null && dctFLXCountryArray.contains(countryCode).nullSafe()
                || (dctFLXCountriesArrayFirebase != null && dctFLXCountriesArrayFirebase.contains(countryCode).nullSafe())){
                europeCountryCodesBoolean.add(true)
            } else {
                europeCountryCodesBoolean.add(false)
            }
        }

        // Selected FLX countries, comma separated
        var savedDCTFLXCountries = ""

        // Dialog Setup
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle("Set list of FLX Countries")

        dialogBuilder.setPositiveButton(R.string.generic_ok) { dialogInterface, i ->
            // Check each country selected
            for(country in europeCountryCodes.indices){
                // The saved value ends with a trailing comma, and an empty value is written when no
                // country is checked.
                if(europeCountryCodesBoolean[country]){
                    savedDCTFLXCountries += europeCountryCodes[country]+","
                    PrefManager.setStringPreference(context, "dct_flx_countries_array", savedDCTFLXCountries)
                }
            }
            // An empty selection stores an empty string rather than removing the key.
            PrefManager.setStringPreference(context, "dct_flx_countries_array", savedDCTFLXCountries)
        }

        val onCheckboxClickListener = DialogInterface.OnMultiChoiceClickListener { _, which, isChecked ->
            europeCountryCodesBoolean[which] = isChecked
        }

        dialogBuilder.setMultiChoiceItems(europeCountryCodes, europeCountryCodesBoolean.toBooleanArray(), onCheckboxClickListener)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Edits the local list read just below, also pre-checked from its firebase_ prefixed key;
     * checking and saving follow the address dialog.
     */
    fun showLoqateCountryConfigDialog(context: Context){
        // List of Countries
        val europeCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        var europeCountryCodesBoolean = ArrayList<Boolean>()

        // Saved Preferences
        var loqateCountryArray: String? = PrefManager.getStringPreference(context, "dct_loqate_countries_array")
        var loqateCountriesArrayFirebase: String? = PrefManager.getStringPreference(context, "firebase_enable_loqate_countries")

        // Compare the list of EU country codes to the saved preferences
        for(countryCode in europeCountryCodes){

            // Check for both local shared preferences AND Firebase
            if(loqateCountryArray != null && loqateCountryArray.contains(countryCode).nullSafe()
                || (loqateCountriesArrayFirebase != null && loqateCountriesArrayFirebase.contains(countryCode).nullSafe())){
                // Any code matched by either key starts ticked; there is no way in this dialog to
                // tell which key caused the match.
                europeCountryCodesBoolean.add(true)
            } else {
                europeCountryCodesBoolean.add(false)
            }
        }

        // Selected Loqate countries, comma separated
        var savedLoqateCountries = ""

        // Dialog Setup
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle("Set list of Loqate Countries")

        dialogBuilder.setPositiveButton(R.string.generic_ok) { dialogInterface, i ->
            // Check each country selected
            for(country in europeCountryCodes.indices){
                // The saved value ends with a trailing comma, and an empty value is written when no
                // country is checked.
                if(europeCountryCodesBoolean[country]){
                    savedLoqateCountries += europeCountryCodes[country]+","
                    PrefManager.setStringPreference(context, "dct_loqate_countries_array", savedLoqateCountries)
                }
            }
            PrefManager.setStringPreference(context, "dct_loqate_countries_array", savedLoqateCountries)
        }

        val onCheckboxClickListener = DialogInterface.OnMultiChoiceClickListener { _, which, isChecked ->
            europeCountryCodesBoolean[which] = isChecked
        }

        dialogBuilder.setMultiChoiceItems(europeCountryCodes, europeCountryCodesBoolean.toBooleanArray(), onCheckboxClickListener)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Edits dct_native_pdp_countries_array seeded also from firebase_enable_dct_pdp_countries,
     * with the same single OK path.
     */
    fun showNativePDPCountryConfigDialog(context: Context){
        // List of Countries
        val europeCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        var europeCountryCodesBoolean = ArrayList<Boolean>()

        // Saved Preferences
        var dctNativePDPCountryArray: String? = PrefManager.getStringPreference(context, "dct_native_pdp_countries_array")
        var dctNativePDPCountriesArrayFirebase: String? = PrefManager.getStringPreference(context, "firebase_enable_dct_pdp_countries")

        // Compare the list of EU country codes to the saved preferences
        for(countryCode in europeCountryCodes){

            // Check for both local shared preferences AND Firebase
            if(dctNativePDPCountryArray != null && dctNativePDPCountryArray.contains(countryCode).nullSafe()
                || (dctNativePDPCountriesArrayFirebase != null && dctNativePDPCountriesArrayFirebase.contains(countryCode).nullSafe())){
                europeCountryCodesBoolean.add(true)
            } else {
                europeCountryCodesBoolean.add(false)
            }
        }

        // Selected Native PDP countries, comma separated
        var savedDCTNativePDPCountries = ""

        // Dialog Setup
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle("Set list of Native PDP Countries")

        dialogBuilder.setPositiveButton(R.string.generic_ok) { dialogInterface, i ->
            // Check each country selected
            for(country in europeCountryCodes.indices){
                // The saved value ends with a trailing comma, and an empty value is written when no
                // country is checked.
                if(europeCountryCodesBoolean[country]){
                    savedDCTNativePDPCountries += europeCountryCodes[country]+","
                    PrefManager.setStringPreference(context, "dct_native_pdp_countries_array", savedDCTNativePDPCountries)
                }
            }
            PrefManager.setStringPreference(context, "dct_native_pdp_countries_array", savedDCTNativePDPCountries)
        }

        val onCheckboxClickListener = DialogInterface.OnMultiChoiceClickListener { _, which, isChecked ->
            europeCountryCodesBoolean[which] = isChecked
        }

        // The dialog rows and the list entries come from the same europe_country_codes array, so
        // their counts match.
        dialogBuilder.setMultiChoiceItems(europeCountryCodes, europeCountryCodesBoolean.toBooleanArray(), onCheckboxClickListener)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Edits dct_scan_learn_countries_array seeded also from firebase_enable_scan_learn_countries,
     * following the same read, tick and rebuild steps.
     */
    fun showScanLearnCountryConfigDialog(context: Context){
        // List of Countries
        val europeCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        var europeCountryCodesBoolean = ArrayList<Boolean>()

        // Saved Preferences
        var dctScanLearnCountryArray: String? = PrefManager.getStringPreference(context, "dct_scan_learn_countries_array")
        var dctScanLearnCountriesArrayFirebase: String? = PrefManager.getStringPreference(context, "firebase_enable_scan_learn_countries")

        // Compare the list of EU country codes to the saved preferences
        for(countryCode in europeCountryCodes){

            // Check for both local shared preferences AND Firebase
            if(dctScanLearnCountryArray != null && dctScanLearnCountryArray.contains(countryCode).nullSafe()
                || (dctScanLearnCountriesArrayFirebase != null && dctScanLearnCountriesArrayFirebase.contains(countryCode).nullSafe())){
                europeCountryCodesBoolean.add(true)
            } else {
                europeCountryCodesBoolean.add(false)
            }
        }

        // Selected Scan Learn countries, comma separated
        var savedDCTScanLearnCountries = ""

        // Dialog Setup
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle("Set list of Scan Learn Countries")

        dialogBuilder.setPositiveButton(R.string.generic_ok) { dialogInterface, i ->
            // Check each country selected
            for(country in europeCountryCodes.indices){
                // The saved value ends with a trailing comma, and an empty value is written when no
                // country is checked.
                if(europeCountryCodesBoolean[country]){
                    savedDCTScanLearnCountries += europeCountryCodes[country]+","
                    PrefManager.setStringPreference(context, "dct_scan_learn_countries_array", savedDCTScanLearnCountries)
                }
            }
            // The saved string is rebuilt on every OK, so codes once stored but no longer in
            // europe_country_codes are dropped.
            PrefManager.setStringPreference(context, "dct_scan_learn_countries_array", savedDCTScanLearnCountries)
        }

        val onCheckboxClickListener = DialogInterface.OnMultiChoiceClickListener { _, which, isChecked ->
            europeCountryCodesBoolean[which] = isChecked
        }

        dialogBuilder.setMultiChoiceItems(europeCountryCodes, europeCountryCodesBoolean.toBooleanArray(), onCheckboxClickListener)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
    }


    /**
     * Uses an eu_ prefixed local key like the address dialog rather than the dct_ prefix of most
     * others; the behaviour is otherwise identical.
     */
    fun showCityLimitChangeCountryConfigDialog(context: Context){
        // List of Countries
        val europeCountryCodes = context.resources.getStringArray(R.array.europe_country_codes)
        var europeCountryCodesBoolean = ArrayList<Boolean>()

        // Saved Preferences
        var cityLimitChangeCountryArray: String? = PrefManager.getStringPreference(context, "eu_city_limit_change_countries_array")
        var cityLimitChangeCountriesArrayFirebase: String? = PrefManager.getStringPreference(context, "firebase_enable_city_limit_change_countries")

        // Compare the list of EU country codes to the saved preferences
        for(countryCode in europeCountryCodes){

            // Check for both local shared preferences AND Firebase
            if(cityLimitChangeCountryArray != null && cityLimitChangeCountryArray.contains(countryCode).nullSafe()
                || (cityLimitChangeCountriesArrayFirebase != null && cityLimitChangeCountriesArrayFirebase.contains(countryCode).nullSafe())){
                europeCountryCodesBoolean.add(true)
            } else {
                europeCountryCodesBoolean.add(false)
            }
        }

        // Selected City Limit Change countries, comma separated
        var savedCityLimitChangeCountries = ""

        // Dialog Setup
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle("Set list of City Limit Change Countries")

        dialogBuilder.setPositiveButton(R.string.generic_ok) { dialogInterface, i ->
            // Check each country selected
            for(country in europeCountryCodes.indices){
                // The saved value ends with a trailing comma, and an empty value is written when no
                // country is checked.
                if(europeCountryCodesBoolean[country]){
                    savedCityLimitChangeCountries += europeCountryCodes[country]+","

                    // Save the selection locally
                    PrefManager.setStringPreference(context, "eu_city_limit_change_countries_array", savedCityLimitChangeCountries)
                }
            }
            // As with the other list dialogs, the saved text ends in a comma whenever anything is
            // checked.
            PrefManager.setStringPreference(context, "eu_city_limit_change_countries_array", savedCityLimitChangeCountries)
        }

        val onCheckboxClickListener = DialogInterface.OnMultiChoiceClickListener { _, which, isChecked ->
            europeCountryCodesBoolean[which] = isChecked
        }

        dialogBuilder.setMultiChoiceItems(europeCountryCodes, europeCountryCodesBoolean.toBooleanArray(), onCheckboxClickListener)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Convenience overload with no listener; since processUserLogOut needs one, a country change
     * made here clears the auth token but makes no logout web call.
     */
    fun showConfigDialog(context: Context) {
        CountryConfig.showConfigDialog(context, null)
    }

    /**
     * Shows a single-choice list of europe_country_names with the stored country checked; OK saves
     * the choice and, when it differs from the current flavor, resets the session and reconfigures
     * the web service.
     */
    fun showConfigDialog(context: Context, listener: CountryConfigListener?) {
        val eu_country_names = context.resources.getStringArray(R.array.europe_country_names)
        // The OK handler passes a row position back as the country id and utils.id is used as the
        // initially checked row, so ids and rows share one numbering.
        var utils = CountryUtils.fromPrefs(context)

        // Custom Selection Title Setup
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent because the dialog, not a view group, hosts it as the title.
        val titleView = li.inflate(R.layout.layout_country_selection_title, null)

        // Dialog Setup
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        // With cancelling off the user must press OK; an unchanged choice still rewrites
        // CountryUtils preferences but skips the sign-out branch.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setCustomTitle(titleView)

        // Ok button functionality
        dialogBuilder.setPositiveButton(R.string.generic_ok) { dialogInterface, i ->
            val listview: ListView = (dialogInterface as AlertDialog).listView

            // checkedItemPosition starts as selectedCountry, so confirming without touching the
            // list keeps the same country.
            CountryUtils.updateWithCountryId(context, listview.checkedItemPosition)
            // Saved before the flavor check, so the choice persists whether or not the country
            // changed.
            CountryUtils.toPrefs(context)

            // A new country signs the user out
            if (CountryConfig.flavor != CountryUtils.code) {
                // The token is deleted before flavor is reassigned, so the URL setup and payment
                // method fetch started by the setter come after the stored token is gone.
                WebService.deleteAuthToken(context)
                // Goes through the setter, so country and URL setup run; afterwards flavor equals
                // CountryUtils.code and a later OK on the same row skips this block.
                CountryConfig.flavor = CountryUtils.code

                // Runs after deleteAuthToken, so the logout call happens only when a listener was
                // given and WebService.isAuthenticated still reports true at this point.
                processUserLogOut(context, listener)
            }
        }

        // Used as the index of the row checked when the dialog opens.
        val selectedCountry = utils.id

        // A null item listener is enough because the ListView keeps the checked row itself and the
        // OK handler reads it from there.
        dialogBuilder.setSingleChoiceItems(eu_country_names, selectedCountry, null)

        // Dialog creation
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * Adapts the logout web callback to CountryConfigListener: success calls loggedOut, while
     * failure does nothing, so the listener hears nothing when logout fails.
     */
    private class SignOutCallback(private val mListener: CountryConfigListener?) : GetUserLogoutCallback {

        override fun getUserLogoutSuccess(userLogout: UserLogout) {
            mListener?.loggedOut()
        }

        override fun getUserLogoutFailure() = Unit
    }
}
