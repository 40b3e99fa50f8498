/*
 * Builds a hidden settings screen whose switches and buttons change feature flags, the web service
 * base URL and per-country configuration dialogs. The view is inflated in onCreateView and its
 * controls are wired in onViewCreated. After that, onResume subscribes the presenter and copies
 * stored values back into the controls through showCurrentSettings. Most switches read their first
 * state from PrefManager and write each change straight back through a PrefManager setter. Saving
 * the base URL and resetting go through the presenter, which answers through showUpdateMessage,
 * updateSuccessful and loggedOut. When the screen stops, onStop copies five feature checks into
 * WebServiceSharedPrefManager.
 */
package com.pelvarel.mobileapp.universalapplication.screens.secret

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.BuildConfig
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSecretBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.SuffixUtils
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfigListener
import com.pelvarel.mobileapp.universalapplication.utils.isFeatureIdentityCoreSessionEnabled
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.universalapplication.utils.isNALaunchReservation
import com.pelvarel.mobileapp.universalapplication.utils.isSSO
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

/**
 * Acts as the view side of the secret-screen contract: user actions become presenter calls or
 * direct preference writes, and presenter results come back as a toast, a finished activity or a
 * sign-in dialog.
 */
class SecretFragment : BaseFragment(), SecretContract.View, CountryConfigListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentSecretBinding? = null
    /**
     * Non-null shortcut for the view callbacks; reading it before onCreateView or after
     * onDestroyView throws a NullPointerException, so background callbacks must not touch it after
     * the view is gone.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A presenter is built only when application is non-null; nothing here keeps the
        // constructed object, so the presenter field below is filled only through setPresenter.
        application?.let {
            SecretPresenter(it,this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSecretBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super.onDestroyView lets the destroyed view hierarchy be
        // released while the fragment instance itself lives on.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Late-initialised and written only by setPresenter; onResume and the save and reset buttons
     * read it, so it must be set before then or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SecretContract.Presenter

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // An unchecked cast: any presenter that does not implement SecretContract.Presenter fails
        // here with a ClassCastException.
        this.presenter = presenter as SecretContract.Presenter
    }

    override fun onResume() {
        super.onResume()
        // Subscribes on every resume, so returning to the screen subscribes again.
        presenter.subscribe()
        // Refreshes the controls each time the screen becomes visible, so values changed
        // elsewhere, such as by a reset, show up without recreating the view.
        getValidatedActivity()?.let {
            showCurrentSettings(it)
        }
    }

    override fun onStop() {
        context?.let {
            // Each assignment builds a fresh WebServiceSharedPrefManager and stores the current
            // result of the matching feature check; running this on every stop keeps that store in
            // line with toggles made on this screen.
            WebServiceSharedPrefManager(it).isSSO = isSSO(it)
            WebServiceSharedPrefManager(it).isLoyalty = isLoyalty(it)
            WebServiceSharedPrefManager(it).isNALaunchReservation = isNALaunchReservation(it)
            WebServiceSharedPrefManager(it).isMyStore = isMyStore(it)
            WebServiceSharedPrefManager(it).isIdentityCoreSessionEnabled =
                isFeatureIdentityCoreSessionEnabled(
                    it
                )
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the environment picker, which only fills the text field; nothing is saved until
        // the save button is pressed.
        binding.btnSelectUrl.setOnClickListener {
            showListOfEnvironments()
        }
        binding.btnSaveBaseUrl.setOnClickListener {
            // Sends the raw field text, with no trimming or checks here; the presenter answers
            // through showUpdateMessage or updateSuccessful.
            presenter.setBaseUrl(binding.textBaseUrlEdit.text.toString())
        }
        binding.btnReset.setOnClickListener {
            // Reset is handled entirely by the presenter; after a sign-out it may call loggedOut.
            presenter.reset()
        }
        // The country buttons are shown and wired only when the build flag is on; otherwise they
        // keep the visibility set in the layout and have no click handler.
        if (BuildConfig.FEATURE_COUNTRY_SELECTOR) {
            binding.btnDctCountries.visibility = View.VISIBLE
            binding.btnDctCountries.setOnClickListener {
                // Every country button looks up context at click time and does nothing if the
                // fragment is already detached.
                context?.let { ctx ->
                    CountryConfig.showDCTCountryConfigDialog(ctx)
                }
            }
            binding.btnDctNativeSearchCountries.visibility = View.VISIBLE
            binding.btnDctNativeSearchCountries.setOnClickListener {
                context?.let { ctx ->
                    CountryConfig.showDCTNativeSearchCountryConfigDialog(ctx)
                }
            }
            binding.btnScanLearnCountries.visibility = View.VISIBLE
            binding.btnScanLearnCountries.setOnClickListener {
                context?.let { ctx ->
                    CountryConfig.showScanLearnCountryConfigDialog(ctx)
                }
            }
            binding.btnDctNativePdpCountries.visibility = View.VISIBLE
            binding.btnDctNativePdpCountries.setOnClickListener {
                context?.let { ctx ->
                    CountryConfig.showNativePDPCountryConfigDialog(ctx)
                }
            }
            binding.btnFlxCountries.visibility = View.VISIBLE
            binding.btnFlxCountries.setOnClickListener {
                context?.let { ctx ->
                    CountryConfig.showFLXCountryConfigDialog(ctx)
                }
            }
            binding.btnLoqateCountries.visibility = View.VISIBLE
            binding.btnLoqateCountries.setOnClickListener {
                context?.let { ctx ->
                    CountryConfig.showLoqateCountryConfigDialog(ctx)
                }
            }
            binding.btnCategoryCountries.visibility = View.VISIBLE
            binding.btnCategoryCountries.setOnClickListener {
                context?.let { ctx ->
                    CountryConfig.showCategoryCountryConfigDialog(ctx)
                }
            }
            binding.btnAddressFieldValidationCountries.visibility = View.VISIBLE
            binding.btnAddressFieldValidationCountries.setOnClickListener {
                context?.let { ctx ->
                    CountryConfig.showAddressFieldValidationCountryConfigDialog(ctx)
                }
            }
            binding.btnCityLimitChangeCountries.visibility = View.VISIBLE
            binding.btnCityLimitChangeCountries.setOnClickListener {
                context?.let { ctx ->
                    CountryConfig.showCityLimitChangeCountryConfigDialog(ctx)
                }
            }
        }
        // The whole switch block is skipped when context is null, leaving every switch below
        // unwired.
        context?.let { context ->
            binding.switchUseMockData.setOnCheckedChangeListener { _, isChecked ->
                WebService.setIsMock(context, isChecked)
            }
            // isPressed is true only while the user is touching the switch, so the warning appears
            // for a real tap to on but not when showCurrentSettings sets the state in code; the
            // stored value is written in both cases.
            binding.switchSetUrbanAirshipProd.setOnCheckedChangeListener { _, isChecked ->
                if (binding.switchSetUrbanAirshipProd.isPressed && isChecked)
                    showAlert(null, getString(R.string.secret_set_urban_airship_prod_warning))
                WebService.setIsUrbanAirshipSetToProdTriggered(context, isChecked)
            }
            // Each flag switch follows one pattern: its state is read from the named preference
            // (default false) before the listener is attached, so this first assignment does not
            // write back, and the listener then saves every later change.
            binding.switchEnableSsoNative.isChecked =
                PrefManager.getBooleanPreference(context, "enable_sso_native", false)
            binding.switchEnableSsoNative.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableSsoNative(isChecked)
            }
            binding.switchEnablePrivacyUpdates.isChecked =
                PrefManager.getBooleanPreference(context, "enable_privacy_updates", false)
            binding.switchEnablePrivacyUpdates.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnablePrivacyUpdates(isChecked)
            }
            binding.switchEnableIdentityCoreSession.isChecked =
                PrefManager.getBooleanPreference(context, "enable_identity_core_session", false)
            binding.switchEnableIdentityCoreSession.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableIdentityCoreSession(isChecked)
            }
            binding.switchEnableOnlineReservation.isChecked =
                PrefManager.getBooleanPreference(context, "enable_online_reservation", false)
            binding.switchEnableOnlineReservation.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableOnlineReservation(isChecked)
            }
            binding.switchEnableReleaseCalendarReduction.isChecked =
                PrefManager.getBooleanPreference(context, "enable_release_calendar_reduction", false)
            binding.switchEnableReleaseCalendarReduction.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableReleaseCalendarReduction(isChecked)
            }
            binding.switchEnableFlxNative.isChecked =
                PrefManager.getBooleanPreference(context, "enable_flx_native", false)
            binding.switchEnableFlxNative.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableFLXNative(isChecked)
            }
            binding.switchEnableShopStoreInventory.isChecked =
                PrefManager.getBooleanPreference(context, "enable_shop_my_store", false)
            binding.switchEnableShopStoreInventory.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableShopStoreInventory(isChecked)
            }
            binding.switchEnableLoyalty.isChecked =
                PrefManager.getBooleanPreference(context, "enable_loyalty", false)
            binding.switchEnableLoyalty.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableLoyalty(isChecked)
            }
            binding.switchEnableSso.isChecked =
                PrefManager.getBooleanPreference(context, "enable_sso", false)
            binding.switchEnableSso.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableSSO(isChecked)
            }
            binding.switchEnableHeadStart.isChecked =
                PrefManager.getBooleanPreference(context, "enable_head_start", false)
            binding.switchEnableHeadStart.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableHeadStart(isChecked)
            }
            binding.switchEnableLaunchReservation.isChecked =
                PrefManager.getBooleanPreference(context, "enable_launch_reservation", false)
            binding.switchEnableLaunchReservation.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableLaunchReservation(isChecked)
            }
            if ("drararix".contentEquals("flca")) {
                binding.switchEnableLaunchReservation.visibility = View.VISIBLE
            } else
                binding.switchEnableLaunchReservation.visibility = View.GONE
            // The preference key and the setter name differ here (enable_bopis against
            // setBopisFeature); keep both in step when editing.
            binding.switchEnableBopis.isChecked =
                PrefManager.getBooleanPreference(context, "enable_bopis", false)
            binding.switchEnableBopis.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setBopisFeature(isChecked)
            }
            binding.switchEnableMyStore.isChecked =
                PrefManager.getBooleanPreference(context, "enable_my_store", false)
            binding.switchEnableMyStore.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableMyStore(isChecked)
            }
            binding.switchEnableScanLearn.isChecked =
                PrefManager.getBooleanPreference(context, "enable_scan_learn", false)
            binding.switchEnableScanLearn.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableScanLearn(isChecked)
            }
            binding.switchEnableKlarna.isChecked =
                PrefManager.getBooleanPreference(context, "enable_klarna", false)
            binding.switchEnableKlarna.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableKlarna(isChecked)
            }
            binding.switchEnableHome.isChecked =
                PrefManager.getBooleanPreference(context, "enable_home", false)
            binding.switchEnableHome.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableHome(isChecked)
            }
            binding.switchEnableRecommendations.isChecked =
                PrefManager.getBooleanPreference(context, "enable_recommendations", false)
            binding.switchEnableRecommendations.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableRecommendations(isChecked)
            }
            binding.switchEnableSatori.isChecked =
                PrefManager.getBooleanPreference(context, "enable_satori", false)
            binding.switchEnableSatori.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableSatori(isChecked)
            }
            binding.switchEnableGooglePay.isChecked =
                PrefManager.getBooleanPreference(context, "enable_google_pay", false)
            binding.switchEnableGooglePay.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableGooglePay(isChecked)
            }
            binding.switchEnableProductCorePdp.isChecked =
                PrefManager.getBooleanPreference(context, "enable_product_core_pdp", false)
            binding.switchEnableProductCorePdp.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableProductCorePDP(isChecked)
            }
            binding.switchEnableOrderHistory.isChecked =
                PrefManager.getBooleanPreference(context, "enable_order_history", false)
            binding.switchEnableOrderHistory.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableOrderHistory(isChecked)
            }
            binding.switchEnableOrderTracking.isChecked =
                PrefManager.getBooleanPreference(context, "enable_order_tracking", false)
            binding.switchEnableOrderTracking.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableOrderTracking(isChecked)
            }
            binding.switchEnableBopisPdp.isChecked =
                PrefManager.getBooleanPreference(context, "enable_bopis_pdp", false)
            binding.switchEnableBopisPdp.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableBopisPDP(isChecked)
            }
            binding.switchEnableStoresCore.isChecked =
                PrefManager.getBooleanPreference(context, "enable_stores_core", false)
            binding.switchEnableStoresCore.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableStoresCore(isChecked)
            }
            binding.switchEnableStoreLocatorRefactor.isChecked =
                PrefManager.getBooleanPreference(context, "enable_store_locator_refactor", false)
            binding.switchEnableStoreLocatorRefactor.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableStoreLocatorRefactor(isChecked)
            }
            binding.switchEnableTwilio.isChecked =
                PrefManager.getBooleanPreference(context, "enable_twilio", false)
            binding.switchEnableTwilio.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableTwilio(isChecked)
            }
            binding.switchEnableCartCore.isChecked =
                PrefManager.getBooleanPreference(context, "enable_cart_core", false)
            binding.switchEnableCartCore.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(context).setEnableCartCore(isChecked)
            }
        }
    }

    /**
     * Re-reads stored values into the controls after listeners are attached, so each change of
     * isChecked fires that switch's listener and writes the same value back. Switches not set here
     * keep the state read in onViewCreated.
     */
    private fun showCurrentSettings(context: Context) {
        // Exits early while no validated activity is present, so binding is not touched in that
        // case.
        getValidatedActivity() ?: return // Return if activity is null
        binding.run {
            // The base URL field is filled only here, so any unsaved edit in the field is
            // overwritten on each resume.
            textBaseUrlEdit.setText(WebService.getBaseUrl(context))
            switchEnableSsoNative.isChecked =
                PrefManager.getBooleanPreference(context, "enable_sso_native", false)
            switchEnableFlxNative.isChecked =
                PrefManager.getBooleanPreference(context, "enable_flx_native", false)
            switchEnableShopStoreInventory.isChecked =
                PrefManager.getBooleanPreference(context, "enable_shop_my_store", false)
            switchEnableSso.isChecked = PrefManager.getBooleanPreference(context, "enable_sso", false)
            switchEnableLoyalty.isChecked =
                PrefManager.getBooleanPreference(context, "enable_loyalty", false)
            switchEnableHeadStart.isChecked =
                PrefManager.getBooleanPreference(context, "enable_head_start", false)
            switchEnableLaunchReservation.isChecked =
                PrefManager.getBooleanPreference(context, "enable_launch_reservation", false)
            switchEnableBopis.isChecked =
                PrefManager.getBooleanPreference(context, "enable_bopis", false)
            switchEnableMyStore.isChecked =
                PrefManager.getBooleanPreference(context, "enable_my_store", false)
            switchEnableHome.isChecked =
                PrefManager.getBooleanPreference(context, "enable_home", false)
            switchEnableRecommendations.isChecked =
                PrefManager.getBooleanPreference(context, "enable_recommendations", false)
            switchEnableSatori.isChecked =
                PrefManager.getBooleanPreference(context, "enable_satori", false)
            switchEnableGooglePay.isChecked =
                PrefManager.getBooleanPreference(context, "enable_google_pay", false)
            switchEnableProductCorePdp.isChecked =
                PrefManager.getBooleanPreference(context, "enable_product_core_pdp", false)
            switchEnableOrderHistory.isChecked =
                PrefManager.getBooleanPreference(context, "enable_order_history", false)
            switchEnableOrderTracking.isChecked =
                PrefManager.getBooleanPreference(context, "enable_order_tracking", false)
            switchEnableKlarna.isChecked =
                PrefManager.getBooleanPreference(context, "enable_klarna", false)
            // The mock and Urban Airship switches get their state only here, because onViewCreated
            // attaches their listeners without first setting isChecked.
            switchUseMockData.isChecked = WebService.isMock(context)
            switchSetUrbanAirshipProd.isChecked =
                WebService.isUrbanAirshipSetToProdTriggered(context).nullSafe()
            switchEnablePrivacyUpdates.isChecked =
                PrefManager.getBooleanPreference(context, "enable_privacy_updates", false)
            switchEnableOnlineReservation.isChecked =
                PrefManager.getBooleanPreference(context, "enable_online_reservation", false)
            switchEnableIdentityCoreSession.isChecked =
                PrefManager.getBooleanPreference(context, "enable_identity_core_session", false)
            switchEnableStoreLocatorRefactor.isChecked =
                PrefManager.getBooleanPreference(context, "enable_store_locator_refactor", false)
        }
    }

    /**
     * Shows a single-choice list of environment names; confirming puts the matching URL into the
     * base URL field.
     */
    private fun showListOfEnvironments() {
        val validatedActivity = getValidatedActivity() ?: return
        // -1 means no row is preselected; the captured var is updated by row clicks and read by
        // the OK handler.
        var checkedItem = -1 // by default nothing is checked
        ManifestUtils.getSiteId(validatedActivity)
        val siteId = "drararix"
        // Names and URLs are picked by the same condition so that row index i in the names array
        // lines up with entry i in the URLs array; the two arrays must have the same length or OK
        // can index past the end.
        val arrayEnvNames =
            if (siteId == "fleu") R.array.secret_fleu_dct_environments else R.array.secret_environments
        val arrayEnvUrls =
            if (siteId == "fleu") R.array.secret_fleu_dct_environment_urls else R.array.secret_environment_urls

        val environmentNames = resources.getStringArray(arrayEnvNames)
        val environmentUrls = resources.getStringArray(arrayEnvUrls)

        val builder = AlertDialog.Builder(validatedActivity).apply {
            setTitle(R.string.secret_select_url)

            // Tapping a row only records its index; for example tapping the third row sets
            // checkedItem to 2 without closing the dialog.
            setSingleChoiceItems(environmentNames, checkedItem) { _, which ->
                checkedItem = which
            }
            // A null listener means Cancel just closes the dialog and leaves the field unchanged.
            setNegativeButton(R.string.generic_cancel, null)
            // OK with no row chosen leaves the field as it is.
            setPositiveButton(R.string.generic_ok) { _, _ ->
                if (checkedItem != -1) {
                    // The chosen URL entry is used as a template and filled from a map with banner
                    // and suffix values before it goes into the field; with checkedItem 2 that
                    // means entry 2 of the URLs array.
                    binding.textBaseUrlEdit.setText(
                        environmentUrls[checkedItem].formatWithMap(
                            mapOf("banner" to "drararix", "suffix" to SuffixUtils.getSuffix(validatedActivity))
                        )
                    )
                }
            }
        }
        // Each call builds a new dialog, so repeated taps can stack dialogs.
        builder.create().show()
    }

    /**
     * Presenter callback; the toast is skipped when there is no validated activity.
     */
    override fun showUpdateMessage(message: String) {
        getValidatedActivity()?.also {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Closes the host activity once the presenter reports a successful update; if there is no base
     * activity, nothing happens.
     */
    override fun updateSuccessful() {
        getBaseActivity()?.finish()
    }

    override fun loggedOut() {
        // Shows nothing when the fragment has no validated activity, which also keeps the
        // getString calls below from running without a host.
        getValidatedActivity() ?: return
        val title = getString(R.string.country_selection_signed_out)
        val message = getString(R.string.country_selection_signed_out_msg)
        val positiveText = getString(R.string.sign_in_title)
        val negativeText = getString(R.string.generic_cancel)
        // The positive button sends the user to the base activity's sign-in view; the negative
        // button has a null listener, so it only dismisses.
        showAlert(
            title,
            message,
            positiveText,
            DialogInterface.OnClickListener { _, _ ->
                getBaseActivity()?.showSignInView()
            },
            negativeText,
            null
        )
    }

    companion object {
        /**
         * Factory with no arguments; the fragment takes no Bundle, so all of its state comes from
         * preferences and the presenter.
         */
        fun newInstance() : SecretFragment {
            return SecretFragment()
        }
    }
}
