/*
 * Drives a country and language picker and applies the chosen market across the app. `loadRegion`
 * reads a remote config and, through `updateCountries`, publishes one row per country and language
 * into state, along with the current region, language and selected index. `onSaveCountry` then
 * persists the choice and updates push attributes and tags. It either updates Rokt or logs the
 * user out, clears session data, can re-apply the app language and switch the backend environment
 * to the country's domain. `restartApp` relaunches the process afterwards.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel

import android.app.Activity
import android.content.Intent
import android.os.Process
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.Countries
import com.pelvarel.mobileapp.core.common.sydalio.LocalizationWrapper
import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository
import com.pelvarel.mobileapp.core.data.fastly.model.SupportedLocale
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.rudderStack.RudderStackManager
import com.pelvarel.mobileapp.universalapplication.common.utils.euCountries
import com.pelvarel.mobileapp.universalapplication.common.utils.isEuCountry
import com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager
import com.pelvarel.mobileapp.universalapplication.environment.withCountryDomain
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country
import com.pelvarel.mobileapp.core.common.updateLanguageAndRun
import com.pelvarel.mobileapp.core.common.usecase.None
import com.urbanairship.UAirship
import com.urbanairship.channel.TagGroupsMutation
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * State changes go through the `StateManager` `setState` lambda, which receives the current
 * `CountrySelectionState` and returns a copy.
 */
@HiltViewModel
class CountrySelectionViewModel @Inject constructor(
    initialState: CountrySelectionState,
    private val regionLanguageManager: RegionLanguageManager,
    private val dataStoreUtility: DataStoreUtility,
    private val environmentProvider: EnvironmentProvider,
    private val countrySelectionViewModelParams : CountrySelectionViewModelParams,
    private val authApi: AuthStateApi,
    private val sessionDataManager: SessionDataManager,
    private val recentlyViewedProductsRepository: RecentlyViewedProductsRepository,
) : StateManager<CountrySelectionState>(initialState)

{
    /**
     * `isLoading` is cleared even when the config flow fails, because `catch` handles the error
     * first and the flow then completes normally. `collectLatest` cancels an unfinished
     * `updateCountries` when a newer config arrives.
     */
    fun loadRegion() {
        viewModelScope.launch {
            countrySelectionViewModelParams.fastlyConfigUseCase(None)
                .onStart { setState { copy(isLoading = true) } }
                .catch { updateCountries(null, emptyList()) }
                .onCompletion { setState { copy(isLoading = false) } }
                .collectLatest { config ->
                    updateCountries(
                        config.inferredCountryCode,
                        config.supportedLocales.orEmpty()
                    )
                }
        }
    }

    private suspend fun updateCountries(
        inferredCountryCode: String?,
        supportedLocales: List<SupportedLocale>
    ) {
        // Keeps each non-null country code once; if the config yields none (including the error
        // path), every `Countries` entry is offered instead.
        val codes = supportedLocales.mapNotNull { it.countryCode }
            .distinct()
            .ifEmpty { Countries.entries.map { it.countryCode } }
        regionLanguageManager.applyDeviceLocale(codes)
        // Region and language fall back to the manager's current values independently. The index
        // search below uses the raw stored values, so with no stored selection it lands on the
        // inferred country.
        val (region: String?, lang: String?) = regionLanguageManager.getUserSelectedRegionAndLanguage()
        ((region ?: regionLanguageManager.getRegion()) to (lang ?: regionLanguageManager.getLanguage()))
            .let { (r, l) ->
                setState { copy(region = r, language = l) }
                FlxLog.debug("CountrySelectionViewModel", "Region to set: $r, Language to set: $l", null)
            }
        // Codes unknown to `Countries` are dropped, and each remaining country becomes one row per
        // language. `sortedBy` on a Boolean puts false first and is stable. For example, codes
        // `[US, ES]` with inferred `ES` give the `ES` rows first, then `US` in its original order.
        val mapped = codes
            .distinct()
            .mapNotNull { c -> Countries.entries.firstOrNull { it.countryCode == c } }
            .flatMap { c ->
                c.languages.map { lang ->
                    Country(
                        countryName = c.countryName, code = c.countryCode, language = lang,
                        countryText = if (c.countryCode == "es".uppercase(Locale.ROOT)) "Spain" else c.countryName
                    )
                }
            }
            .sortedBy { it.code != inferredCountryCode }
        setState { copy(mappedCountries = mapped) }
        // The selected index prefers the row matching the stored region and language, then the
        // first row of the inferred country. It is -1 when neither matches.
        val emulatedIndex = mapped.indexOfFirst {
            it.code == region && it.language == lang
        }
        val index = if (emulatedIndex >= 0) emulatedIndex
        else mapped.indexOfFirst { it.code == inferredCountryCode }
        setState { copy(selectedCountryIndex = index) }
    }

    /**
     * For an EU country the default event parameters become the uppercase code and a locale such
     * as language `FR` with code `fr` giving `fr-FR`, default consent is set, and collection is
     * enabled. Other countries clear the parameters and disable collection.
     */
    private fun trackCountryChange(country: Country) {
        if (isEuCountry(country.code)) {
            val code = country.code.uppercase()
            val deviceLocale = "${country.language.lowercase()}-$code"

            countrySelectionViewModelParams.firebaseAnalyticsManager.setDefaultEventParameters(code, deviceLocale)
            countrySelectionViewModelParams.firebaseAnalyticsManager.setDefaultConsent()
            countrySelectionViewModelParams.firebaseAnalyticsManager.analytics.setAnalyticsCollectionEnabled(
                true
            )
        } else {
            countrySelectionViewModelParams.firebaseAnalyticsManager.setDefaultEventParameters(
                null,
                null
            )
            countrySelectionViewModelParams.firebaseAnalyticsManager.analytics.setAnalyticsCollectionEnabled(
                false
            )
        }
    }

    /**
     * The write runs asynchronously in `viewModelScope`, so it may still be pending if the process
     * is killed right after this call.
     */
    fun saveFlagForOneTrustAfterRestart() {
        viewModelScope.launch {
            dataStoreUtility.saveBooleanPreference(
                PreferencesKeys.shouldShowOnetrustAfterRestart.name,
                true
            )
            FlxLog.debug(
                message = "Saved OneTrust flag for after restart",
                tag = "CountrySelectionViewModel",
                throwable = null
            )
        }
    }

    fun setIndex(index: Int) {
        setState { copy(selectedCountryIndex = index) }
    }

    fun setLanguageUpdated(isUpdated: Boolean) {
        setState { copy(isLanguageUpdated = isUpdated) }
    }

    /**
     * Relaunches the app's launcher activity in a fresh task, finishes every activity in this
     * task's affinity and then kills the current process.
     */
    fun restartApp(activity: Activity) {
        viewModelScope.launch {
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finishAffinity()
            Process.killProcess(Process.myPid())
        }
    }

    /**
     * Stores the country code, the language and the ISO locale string under three separate
     * preference keys before touching push or auth state.
     */
    private suspend fun savePreferenceAndLogOut(
        countryCode: String,
        languageCode: String,
        language: String,
        isLoggedIn: Boolean
    ) {
        dataStoreUtility.saveStringPreference(PreferencesKeys.userSelectedCountry.name, countryCode)
        dataStoreUtility.saveStringPreference(PreferencesKeys.userSelectedLanguage.name, languageCode)
        dataStoreUtility.saveStringPreference(PreferencesKeys.userSelectedIsoLanguageCode.name, language)
        // Collapses the code into a push tag group value: EU codes map to `EMEA`, `US` stays `US`,
        // and any other code maps to `CA`.
        val country = when (countryCode) {
            in euCountries.map { it.countryCode } -> {
                "EMEA"
            }

            "US" -> {
                "US"
            }

            else -> {
                "CA"
            }
        }

        // The country attribute is sent uppercase and the language attribute lowercase, and both
        // are committed by the inner `apply()`.
        UAirship.shared().channel.editAttributes().apply {
            countryCode?.let {
                setAttribute("user_selected_country_code", it.uppercase())
            }
            languageCode?.let {
                setAttribute("user_selected_language_code", it.lowercase())
            }
            apply()
        }

        UAirship.shared().channel.editTagGroups().apply {
            setTag("country", country)
            // Applies the collapsed tag group mutations
            apply()
        }

        // Only when the auth API and the caller both report a signed-in user is the user
        // force-logged-out; in that branch the Rokt country is not updated.
        if (!authApi.isLoggedIn() || !isLoggedIn) {
            countrySelectionViewModelParams.roktInitializationFacade.updateCountry(countryCode)
        } else {
            authApi.forceLogout(
                reason = AuthState.LogoutReason.EXPLICIT_LOGOUT,
                message = "CountrySelectionViewModel"
            )
            FlxLog.debug("CountrySelectionViewModel", "User logged out due to country change")
        }
    }

    /**
     * Loads the analytics config and reconfigures RudderStack with its tracking id as a string and
     * its tracking URL; the result of `getKeys()` is not used.
     */
    fun updateRudderStackClient() {
        viewModelScope.launch {
            val ids = countrySelectionViewModelParams.analyticsConfigProvider.getConfig()
            countrySelectionViewModelParams.marketConfigProvider.getKeys()
            RudderStackManager.updateConfiguration(ids.trackingId.toString(), ids.trackingUrl)
        }
    }

    /**
     * Runs the whole country switch in one coroutine; any failure stops the remaining steps, and
     * `onFinished` is not invoked.
     */
    fun onSaveCountry(
        selectedCountry: Country,
        isLoggedIn: Boolean,
        isCountryChanged: Boolean,
        onFinished: () -> Unit,
    ) {
        viewModelScope.launch {
            try {
                // The third argument is the row's `localeCode()`, stored as the ISO language code.
                savePreferenceAndLogOut(
                    selectedCountry.code,
                    selectedCountry.language,
                    selectedCountry.localeCode(),
                    isLoggedIn
                )
                // Credentials and recently viewed products are cleared for every save, whether or
                // not the country changed.
                sessionDataManager.clearCredentials()
                recentlyViewedProductsRepository.clearAllRecentlyViewedProducts()
                // Suspends until `updateLanguageAndRun` invokes its callback, which also sets
                // `isLanguageUpdated`. The `isActive` check avoids resuming a continuation that
                // was already cancelled. If the callback never runs, the save waits until the
                // scope is cancelled.
                if (isCountryChanged) suspendCancellableCoroutine { cont ->
                    updateLanguageAndRun(selectedCountry.localeCode()) {
                        setLanguageUpdated(true)
                        if (cont.isActive) cont.resume(Unit)
                    }
                }

                val isEuCurrent = isEuCountry(selectedCountry.code)

                // The repository's supported flag and `LocalizationWrapper.updating` both mirror
                // EU membership of the new country.
                with(countrySelectionViewModelParams.countryRepository) {
                    setCountry(selectedCountry.code)
                    setCountrySupported(isEuCurrent)
                    LocalizationWrapper.updating = isEuCurrent
                }

                // The new environment is derived from the default environment, not the current
                // one, with the selected country's domain applied.
                val environment = environmentProvider.getDefaultEnvironment().withCountryDomain(
                    country = selectedCountry.code,
                    isEurope = isEuCurrent
                )
                // The environment is switched first and then updated, both with the same object.
                environmentProvider.switchEnvironment(environment)
                environmentProvider.updateEnvironment(environment)

                trackCountryChange(selectedCountry)

                // A saved preferred store is passed to the guest user info use case and then
                // cleared, so it is processed once per save.
                countrySelectionViewModelParams.commonData.getPreferredStore()?.let { storeId ->
                    countrySelectionViewModelParams.guestUserInfoUseCase(storeId)
                    countrySelectionViewModelParams.commonData.setPreferredStore(null)
                }

                // `onFinished` is invoked on the main thread, and only after every earlier step
                // succeeded.
                withContext(Dispatchers.Main) {
                    onFinished()
                }
            } catch (e: Throwable) {
                // Catching `Throwable` also catches coroutine cancellation here, so a cancelled
                // save is logged like any other error.
                FlxLog.errorWithThrowable("CountrySelectionViewModel", "Error in onSaveCountry: ${e.message}", e)
            }
        }
    }

    companion object
}
