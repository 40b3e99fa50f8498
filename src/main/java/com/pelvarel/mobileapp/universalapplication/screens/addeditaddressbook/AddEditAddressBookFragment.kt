/*
 * Shows a form for adding or editing one address-book entry, fills it from a parcelable argument
 * and hands the result to a presenter to save, update or verify. The country spinner decides which
 * fields, labels and validators are active. A ZIP lookup fills city and state, and the APO/FPO
 * checkbox swaps the city field and state list for fixed resource arrays. For a Loqate country, a
 * new, unverified address gets a short form whose button opens a suggestions screen instead of
 * saving. Presenter callbacks and onActivityResult feed the shared fields (currentCountry,
 * currentRegion, addressVerified, zipCodeCall, validationForm), and the screen ends by setting an
 * activity result and finishing.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.cart.models.Entry
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.KeyboardUtil
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.BuildConfig
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditAddressBookBinding
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.AddressVerificationActivity
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.AddressVerificationHandler
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.europe.AddressSuggestionsActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.CountrySpinnerAdapter
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.RegionSpinnerAdapter
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.shippingnotice.ShippingNoticeActivity
import com.pelvarel.mobileapp.universalapplication.utils.AddressUtil
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.isLoqateCountry
import com.pelvarel.mobileapp.universalapplication.utils.isSatori
import com.pelvarel.mobileapp.universalapplication.utils.formatPhoneNumber
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.ValidateEuropeAddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.SpinnerAdapterWithNoPadding
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.AddressValidator
import com.pelvarel.mobileapp.widgets.validators.CityValidator
import com.pelvarel.mobileapp.widgets.validators.EmailValidator
import com.pelvarel.mobileapp.widgets.validators.NameValidator
import com.pelvarel.mobileapp.widgets.validators.PhoneValidator
import com.pelvarel.mobileapp.widgets.validators.ZipCodeValidator
import timber.log.Timber

/**
 * Deprecation warnings are suppressed for the whole class because it uses getParcelable,
 * setHasOptionsMenu, startActivityForResult and onActivityResult.
 */
@Suppress("DEPRECATION")
class AddEditAddressBookFragment : BaseFragment(), AddEditAddressBookContract.View {

    /**
     * Assigned only in setPresenter; reading it earlier, for example in onResume or a field
     * listener, throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: AddEditAddressBookContract.Presenter
    /**
     * Region sent with the address; set from the state spinner, the ZIP lookup, a verified address
     * or the edited entry, and reset to null when a different country is selected.
     */
    private var currentRegion: RegionWS? = null
    /**
     * Country chosen in the spinner; populateFormData copies the edited entry's country here only
     * while this is still null.
     */
    private var currentCountry: CountryWS? = null
    /**
     * True only after showAddressBookInformation found an address argument; it picks the update
     * request over the save request in updateAddress.
     */
    private var isUpdate = false
    /**
     * Set once verification is accepted or a suggestion is picked; lets verifyAddress skip a
     * second round and makes initForm leave the Loqate short form.
     */
    private var addressVerified = false
    /**
     * Address the user chose on the verification screen, kept to detect later edits to the form
     * fields.
     */
    private var selectedAddress: AddressWS? = null
    /**
     * Entry being edited, read from arguments; null means the screen adds a new address.
     */
    private var addressBook: AddressWS? = null
    /**
     * Number of saved addresses; zero makes the default-shipping box start checked for the default
     * country.
     */
    private var currentNumberTotalOfAddressBook = 0
    /**
     * Id of the edited entry, copied in populateFormData; update requests are only sent while it
     * is non-null.
     */
    private var addressId: String? = null
    /**
     * True while a lookup started by the ZIP text watcher is pending; it stops further lookups
     * from the watcher and stops the APO/FPO uncheck branch from clearing ZIP, city and state.
     */
    private var zipCodeCall = false
    /**
     * Latest region list from the presenter, used to rebuild the state spinner and to map APO/FPO
     * state text to a RegionWS.
     */
    private var regionsWS: RegionsWS? = null
    /**
     * Rebuilt by every initForm call and bound to the save button; fields are added or removed as
     * their visibility changes.
     */
    private var validationForm: RequiredValidationForm? = null
    /**
     * In the core checkout flow, shows the shipping exception card and hides the APO/FPO checkbox.
     */
    private var hasBOSSProduct = false

    /**
     * APO/FPO state list, recreated from a string array each time the APO/FPO box is checked.
     */
    private var statesAPOSpinnerAdapter: SpinnerAdapterWithNoPadding? = null
    private var cityAPOSpinnerAdapter: SpinnerAdapterWithNoPadding? = null
    /**
     * First adapter given to the city spinner; the APO/FPO listener replaces it with
     * cityAPOSpinnerAdapter.
     */
    private var citySpinnerAdapter: SpinnerAdapterWithNoPadding? = null

    /**
     * Built in displayCountryData; the country spinner listener reads items from it by position.
     */
    private var countrySpinnerAdapter: CountrySpinnerAdapter? = null
    /**
     * Null until a region spinner is built; while null the state spinner listener treats
     * selections as APO/FPO states.
     */
    private var regionSpinnerAdapter: RegionSpinnerAdapter? = null

    /**
     * Text and index of the chosen APO/FPO state and town; the indexes are restored into the
     * spinners whenever the box is checked again.
     */
    private var selectedArmedForcesRegion: String? = null
    private var selectedAPOFPORegionIndex = 0
    private var selectedArmedForcesTown: String? = null
    private var selectedAPOFPOTownIndex = 0

    /**
     * Core checkout flow: fixed country, optional save to the account, and the address can be
     * returned to the caller without saving.
     */
    private var isCoreCheckoutFlow = false
    /**
     * Reservation flow: changes progress messages and shows a default-address message with a
     * save-to-account box.
     */
    private var isLaunchReservationFlow = false
    /**
     * Defaults to true; in the reservation flow it picks whether default shipping or default
     * billing starts checked.
     */
    private var isShipping = true
    /**
     * Set to false when returning from verification so the next onResume skips presenter.subscribe
     * once, then flips back.
     */
    private var updateOnResume = true
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentAddEditAddressBookBinding? = null

    /**
     * Held so onPause can unregister and drop it; onResume registers a new one.
     */
    private var afm: AutofillManager? = null

    /**
     * Suggestion picked on the suggestions screen; its country is passed to the country spinner
     * setup.
     */
    private var selectedEuropeAddress: ValidateEuropeAddressWS? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Argument keys here are string literals and must match what the caller puts in the
        // bundle.
        currentNumberTotalOfAddressBook = arguments?.getInt("ARGUMENT_NUMBER_ADDRESS_BOOK_TOTAL", 0) ?: 0
        addressBook = arguments?.getParcelable(ARGUMENT_EDIT_ADDRESS_BOOK)
        hasBOSSProduct = arguments?.getBoolean("HAS_BOSS_PRODUCT", false).nullSafe()
        isCoreCheckoutFlow = arguments?.getBoolean("CORE_CHECKOUT_FLOW", false).nullSafe()
        isLaunchReservationFlow = arguments?.getBoolean("IS_LAUNCH_RESERVATION_FLOW", false).nullSafe()
        isShipping = arguments?.getBoolean(ARGUMENT_IS_SHIPPING, true).nullSafe()
        val application = getApplication()
        application?.let {
            // The created presenter is not stored here; the presenter field is only assigned in
            // setPresenter.
            AddEditAddressBookPresenter(application, this, 0L, currentNumberTotalOfAddressBook)
        }
        setHasOptionsMenu(true)

        // Registration happens here and again in each onResume; onPause unregisters it in between.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerAutoFillCallback()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAddEditAddressBookBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding is dropped before super so no view references outlive the view; the binding
     * getter throws after this.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The !! throws outside the view lifecycle, so callbacks that can arrive late check
     * getValidatedActivity or isAttached first.
     */
    private val binding: FragmentAddEditAddressBookBinding
        get() = _binding!!

    override fun onPause() {
        // The manager is set to null so a later onResume registers a fresh callback instead of
        // reusing this one.
        if (afm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            afm?.unregisterCallback(null)
            afm = null
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // When updateOnResume is false, it only flips back to true, so subscribe is skipped
        // exactly once.
        if (updateOnResume) {
            presenter.subscribe()
        } else {
            updateOnResume = true
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerAutoFillCallback()
        }
    }

    /**
     * The runtime check is repeated inside despite the annotation, and nothing happens when
     * getValidatedActivity returns null.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun registerAutoFillCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getValidatedActivity()?.let {
                this.afm = it.getSystemService(AutofillManager::class.java)
                this.afm?.let {
                    // The callback object overrides nothing; it is registered only so a callback
                    // exists for onPause to drop.
                    it.registerCallback(object : AutofillManager.AutofillCallback() {})
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All listeners and the first initForm are set up only when a validated activity is
        // available.
        getValidatedActivity()?.let {
            // The label's token is replaced with the default country's name.
            binding.cbDefaultShipping.text = getString(R.string.address_book_set_as_default_shipping).formatWithMap(mapOf(StringResourceTokenConstants.DEFAULT_COUNTRY_CODE to RegionManagerUtils.defaultCountry.name))

            binding.spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                // Picking a different country clears the region. Default shipping is allowed only
                // for the default country: with 0 saved addresses it is checked and disabled, with
                // 3 saved and a new address it is enabled and unchecked. initForm then rebuilds
                // the fields for the country, and getRegionData reloads its regions.
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, pos: Int, id: Long) {
                    getValidatedActivity()?.let { validatedActivity ->
                        if (countrySpinnerAdapter?.getItem(pos) != currentCountry) {
                            currentRegion = null
                        }
                        currentCountry = countrySpinnerAdapter?.getItem(pos)
                        binding.cbDefaultShipping.isEnabled = currentCountry == RegionManagerUtils.defaultCountry && currentNumberTotalOfAddressBook > 0 && !addressBook?.setAsDefaultShipping.nullSafe()
                        binding.cbDefaultShipping.isChecked = currentCountry == RegionManagerUtils.defaultCountry && (currentNumberTotalOfAddressBook == 0 || addressBook?.setAsDefaultShipping.nullSafe())
                        initForm(validatedActivity)
                        getRegionData(currentCountry)
                    }
                }
            }
            // Returning false lets the spinner still handle the touch; clearing focus can end
            // editing in the ZIP field and so fire its focus-loss lookup.
            binding.spinnerCountry.setOnTouchListener { view, _ ->
                view.performClick()
                clearFocusAndHideKeyboard()
                false
            }

            citySpinnerAdapter = SpinnerAdapterWithNoPadding(it,
                R.layout.spinner_shipping_form_item, it.resources.getStringArray(R.array.apo_fpo_list_city).toMutableList())
            binding.spinnerCity.adapter = citySpinnerAdapter

            binding.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}

                // With APO/FPO off and a region adapter present, the pick becomes currentRegion.
                // Otherwise it is stored as an APO/FPO state only when pos is inside that list,
                // because the position may come from a longer adapter.
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, pos: Int, id: Long) {
                    getValidatedActivity()?.let {
                        val spinnerLength = statesAPOSpinnerAdapter?.listSize
                        if (!binding.cbApoFpo.isChecked && regionSpinnerAdapter != null) {
                            currentRegion = regionSpinnerAdapter?.getItem(pos)
                        } else if (spinnerLength != null && spinnerLength > pos) {
                            selectedArmedForcesRegion = statesAPOSpinnerAdapter?.getItem(pos)
                            selectedAPOFPORegionIndex = pos
                        }
                    }
                }
            }
            binding.spinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}

                // Town picks are only recorded while APO/FPO is checked and its city adapter has
                // items.
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, pos: Int, id: Long) {
                    getValidatedActivity()?.let {
                        val spinnerLength = cityAPOSpinnerAdapter?.listSize
                        if (binding.cbApoFpo.isChecked && spinnerLength.checkForNull() > 0) {
                            selectedArmedForcesTown = cityAPOSpinnerAdapter?.getItem(pos)
                            selectedAPOFPOTownIndex = pos
                        }
                    }
                }
            }
            binding.spinnerState.setOnTouchListener { view, _ ->
                view.performClick()
                clearFocusAndHideKeyboard()
                false
            }

            // Checking the box hides the city text field, so it is removed from validation to keep
            // it from blocking the save. The APO/FPO lists are loaded with the previous picks, and
            // ZIP is cleared unless the region is already an armed-forces one. Unchecking adds the
            // city back, rebuilds the normal state list and, unless the change came from a ZIP
            // lookup, clears ZIP, city and state.
            binding.cbApoFpo.setOnCheckedChangeListener { _, isChecked ->
                getValidatedActivity()?.let {
                    if (isChecked) {
                        validationForm?.remove(binding.ffvAddressCity)
                        validationForm?.validateForm()
                        binding.ffvAddressCity.visibility = View.GONE
                        binding.tvRegion.visibility = View.VISIBLE
                        binding.spinnerCity.visibility = View.VISIBLE
                        statesAPOSpinnerAdapter = SpinnerAdapterWithNoPadding(it, R.layout.spinner_shipping_form_item, it.resources.getStringArray(R.array.apo_fpo_list_state).toMutableList())
                        binding.spinnerState.adapter = statesAPOSpinnerAdapter
                        binding.spinnerState.setSelection(selectedAPOFPORegionIndex)
                        cityAPOSpinnerAdapter = SpinnerAdapterWithNoPadding(it, R.layout.spinner_shipping_form_item, it.resources.getStringArray(R.array.apo_fpo_list_city).toMutableList())
                        binding.spinnerCity.adapter = cityAPOSpinnerAdapter
                        binding.spinnerCity.setSelection(selectedAPOFPOTownIndex)
                        // Keeps the ZIP of an edited armed-forces address when the box is checked
                        // by populateFormData.
                        if (RegionManagerUtils.isAddressArmedForces(currentRegion).not()) {
                            binding.ffvAddressZip.text = ""
                        }
                    } else {
                        validationForm?.add(binding.ffvAddressCity)
                        validationForm?.validateForm()
                        binding.ffvAddressCity.visibility = View.VISIBLE
                        binding.tvRegion.visibility = View.GONE
                        binding.spinnerCity.visibility = View.GONE
                        regionSpinnerAdapter = RegionManagerUtils.setRegionSpinner(
                            context,
                            regionsWS,
                            currentRegion,
                            binding.spinnerState
                        )
                        // getAddressLocationResponse changes the box before clearing zipCodeCall,
                        // so lookup results reach this point with the flag still true and keep
                        // their ZIP and city.
                        if (!zipCodeCall) {
                            binding.ffvAddressZip.text = ""
                            binding.ffvAddressCity.text = ""
                            binding.spinnerState.setSelection(0)
                        }
                    }
                }
            }

            // Leaving the ZIP field starts a location lookup for every flavor except fleu and
            // flca, after clearing any city error.
            binding.ffvAddressZip.setOnFocusChangeListener { _, isFocused ->
                if (!isFocused) {
                    val zipCode = binding.ffvAddressZip.text
                    if (BuildConfig.FLAVOR != "fleu" && BuildConfig.FLAVOR != "flca" && zipCode != null) {
                        binding.ffvAddressCity.isErrorEnabled = false
                        val ws = ZipCodeWS(zipCode)
                        presenter.getAddressLocation(ws)
                    }
                }
            }

            // The typing-driven lookup is also limited to those flavors.
            if (BuildConfig.FLAVOR != "fleu" && BuildConfig.FLAVOR != "flca") {
                zipCodeTextWatcher()
            }

            // Satori builds verify the address before saving unless APO/FPO is checked. initForm,
            // called below, sets its own click listener in both branches while an activity is
            // available, so it replaces this one.
            binding.btnSaveAddressBook.setOnClickListener {
                getValidatedActivity()?.let {
                    if (validationForm?.validate().nullSafe()) {
                        if (isSatori(it) && !binding.cbApoFpo.isChecked) {
                            verifyAddress()
                        } else {
                            updateAddress()
                        }
                    }
                }
            }

            // Runs after the listeners are attached, so the form built for the starting country
            // can react to them.
            initForm(it)
        }
    }

    private fun clearFocusAndHideKeyboard() {
        binding.clAddEditAddressBookFragment.clearFocus()
        KeyboardUtil.hideKeyboard(activity)
    }

    /**
     * Called when the view is created, on every country selection and after a suggestion is
     * picked. It sets line limits and labels for the country, then builds either the Loqate short
     * form or the full form, and then applies the flow-specific layout.
     */
    private fun initForm(context: Context) {

        AddressUtil.updateAddressCityLimit(
            context,
            binding.ffvPostalAddress,
            binding.ffvAddressTwo,
            binding.ffvAddressCity
        )

        AddressUtil.updateAddressLineLabel(
            context,
            binding.ffvPostalAddress,
            binding.ffvAddressTwo,
            currentCountry?.isocode
        )

        // The short form is used only for a new address that is not yet verified, in a Loqate
        // country other than US or CA. For example, a new address in DE gets the short form, and
        // after a suggestion is picked addressVerified makes the next call build the full form.
        if (context.isLoqateCountry() && currentCountry?.isocode != "US" && currentCountry?.isocode != "CA" && addressBook == null && !addressVerified) {

            binding.btnSaveAddressBook.text = resources.getString(R.string.address_book_address_suggestions)

            binding.ffvAddressZip.visibility = View.GONE
            binding.ffvAddressCity.visibility = View.GONE
            binding.ffvPhoneNumber.visibility = View.GONE
            binding.clgState.visibility = View.GONE
            binding.clgAddressBookCb.visibility = View.GONE
            // Here the button searches instead of saving: both address lines joined by a space
            // (for example, "10 High Street" and "Flat 2" become "10 High Street Flat 2") are sent
            // with the country to the suggestions screen.
            binding.btnSaveAddressBook.setOnClickListener {
                getValidatedActivity()?.let {
                    if (validationForm?.validate().nullSafe()) {
                        val searchData = "${binding.ffvPostalAddress.text} ${binding.ffvAddressTwo.text}"
                        val address = ValidateEuropeAddressWS(null, searchData, null, null, null, currentCountry, null, null, null, null, null)
                        // Request code 12: address suggestion picked
                        startActivityForResult(Intent(it, AddressSuggestionsActivity::class.java).apply {
                            putExtra("address_search_data", address)
                        }, Constants.ADDRESS_SUGGESTION)
                    }
                }
            }

            binding.ffvFirstName.addValidator(NameValidator(context, getString(R.string.generic_first_name_field_name)))
            binding.ffvLastName.addValidator(NameValidator(context, getString(R.string.generic_last_name_field_name)))
            binding.ffvPostalAddress.addValidator(AddressValidator(context, getString(R.string.generic_address_field_name)))

            // Only the three visible fields are required in the short form.
            validationForm = RequiredValidationForm(binding.btnSaveAddressBook)
            validationForm?.add(binding.ffvFirstName)
            validationForm?.add(binding.ffvLastName)
            validationForm?.add(binding.ffvPostalAddress)
        } else {
            restoreFields()
        }

        // Runs after either branch above, so the text and visibility set here override what those
        // branches set.
        getValidatedActivity()?.let {
            // The country cannot change in core checkout: it is shown in a disabled copy of the
            // spinner.
            if (isCoreCheckoutFlow) {
                binding.clgAddressBookCb.visibility = View.GONE
                binding.btnSaveAddressBook.text = getString(R.string.generic_save)
                binding.tvCountry.setTextColor(ContextCompat.getColor(it, R.color.color_tertiary_disabled_dark))
                binding.spinnerCountry.visibility = View.GONE
                binding.spinnerCountryDisabled.visibility = View.VISIBLE
                binding.spinnerCountryDisabled.isEnabled = false

                // Signed-in users see the default and save-to-account boxes only for a new
                // address. The default box is disabled, but any change to it is copied to both
                // default boxes.
                if (WebService.isAuthenticated(it)) {
                    if (addressBook == null) {
                        binding.cbDefaultAddress.visibility = View.VISIBLE
                        binding.cbSaveToMyAccount.visibility = View.VISIBLE
                    } else {
                        binding.cbDefaultAddress.visibility = View.GONE
                        binding.cbSaveToMyAccount.visibility = View.GONE
                    }
                    binding.ffvEmail.visibility = View.GONE

                    binding.cbDefaultAddress.isEnabled = false
                    binding.cbDefaultAddress.setOnCheckedChangeListener { _, isChecked ->
                        binding.cbDefaultPayment.isChecked = isChecked
                        binding.cbDefaultShipping.isChecked = isChecked
                    }
                } else {
                    binding.cbDefaultAddress.visibility = View.GONE
                    binding.cbSaveToMyAccount.visibility = View.GONE
                    binding.ffvEmail.visibility = View.VISIBLE
                    binding.ffvEmail.addValidator(EmailValidator(it))

                    validationForm?.add(binding.ffvEmail)
                }

                if (hasBOSSProduct) {
                    binding.cvShippingException.visibility = View.VISIBLE
                    binding.cbApoFpo.visibility = View.GONE
                } else {
                    binding.cvShippingException.visibility = View.GONE
                    binding.cbApoFpo.visibility = View.VISIBLE
                }
            } else {
                // Outside the reservation flow the default checkboxes are shown; in it,
                // restoreFields leaves them hidden.
                if (!isLaunchReservationFlow) {
                    binding.cbSaveToMyAccount.visibility = View.GONE
                    binding.clgAddressBookCb.visibility = View.VISIBLE
                }
                binding.cbDefaultAddress.visibility = View.GONE
                binding.cbApoFpo.visibility = View.VISIBLE
                binding.ffvEmail.visibility = View.GONE

                binding.spinnerCountryDisabled.visibility = View.GONE
                binding.spinnerCountry.visibility = View.VISIBLE

                // This overrides the button text set earlier, including the suggestions label of
                // the short form.
                binding.btnSaveAddressBook.text = getString(R.string.generic_continue)
            }
        }
    }

    // #### FUNCTION TO NAVIGATE FROM CREATE ADDRESS SCREEN TO SHIPPING NOTICE SCREEN #####
    private fun navigateToShippingNoticeFragment(entryItems: ArrayList<Entry>?, checkbox: Boolean?, addressId: String?) {
        getValidatedActivity()?.let {
            // Starts ShippingNoticeActivity for a result under request code 3, with the cart
            // entries, the checkbox flag and the address id as extras.
            startActivityForResult(Intent(it, ShippingNoticeActivity::class.java).apply {
                putExtra(
                    "ARGUMENT_EDIT_REQUEST",
                    "ARGUMENT_SHIPPING_NOTICE"
                )
                putExtra(
                    "ARGUMENT_SHIPPING_NOTICE_ENTRY_ITEMS",
                    entryItems
                )
                putExtra(
                    "ARGUMENT_SHIPPING_NOTICE_CHECK_ADDRESS",
                    checkbox
                )
                putExtra(
                    "ARGUMENT_EDIT_SHIPPING_ADDRESS_ID",
                    addressId
                )
            }, 3)
        }
    }

    /**
     * Builds the full form: every field is visible, each gets its validator, and six fields are
     * required. The fleu flavor labels the button save, others continue. In the reservation flow
     * the default boxes give way to a message and a save-to-account box, and the default matching
     * isShipping starts checked.
     */
    private fun restoreFields() {
        getValidatedActivity()?.let {
            if (BuildConfig.FLAVOR == "fleu") {
                binding.btnSaveAddressBook.text = resources.getString(R.string.generic_save)
            } else {
                binding.btnSaveAddressBook.text = resources.getString(R.string.generic_continue)
            }
            binding.ffvAddressZip.visibility = View.VISIBLE
            binding.ffvAddressCity.visibility = View.VISIBLE
            binding.ffvPhoneNumber.visibility = View.VISIBLE

            if (isLaunchReservationFlow) {
                val messageId = if (isShipping) R.string.entry_submission_default_shipping_address_message else R.string.entry_submission_default_billing_address_message
                binding.tvDefaultAddressMessage.setText(messageId)
                binding.clgAddressBookCb.visibility = View.GONE
                binding.cbSaveToMyAccount.visibility = View.VISIBLE
                binding.tvDefaultAddressMessage.visibility = View.VISIBLE
                if (isShipping) {
                    binding.cbDefaultShipping.isChecked = true
                } else {
                    binding.cbDefaultPayment.isChecked = true
                }
            } else {
                binding.clgAddressBookCb.visibility = View.VISIBLE
                binding.cbSaveToMyAccount.visibility = View.GONE
            }

            binding.ffvFirstName.addValidator(NameValidator(it, getString(R.string.generic_first_name_field_name)))
            binding.ffvLastName.addValidator(NameValidator(it, getString(R.string.generic_last_name_field_name)))
            // The ZIP and phone validators are keyed by the current country's isocode;
            // getRegionData swaps the ZIP validator again when the country changes.
            binding.ffvAddressZip.addValidator(ZipCodeValidator(it, getString(R.string.generic_zip_code_field_name), currentCountry?.isocode.ifNull()))
            binding.ffvPostalAddress.addValidator(AddressValidator(it, getString(R.string.generic_address_field_name)))
            binding.ffvAddressCity.addValidator(CityValidator(it, getString(R.string.generic_city_field_name)))
            // Existing phone validators are cleared first, so only the one for the current country
            // applies.
            binding.ffvPhoneNumber.clearValidators().addValidator(PhoneValidator(it, getString(R.string.generic_phone_number_field_name), currentCountry?.isocode.ifNull()))

            binding.btnSaveAddressBook.setOnClickListener {
                getValidatedActivity()?.let {
                    if (validationForm?.validate().nullSafe()) {
                        if (isSatori(it) && !binding.cbApoFpo.isChecked) {
                            verifyAddress()
                        } else {
                            updateAddress()
                        }
                    }
                }
            }

            // Built after the click listener; the listener reads validationForm only when clicked,
            // so it uses this instance.
            validationForm = RequiredValidationForm(binding.btnSaveAddressBook)
            validationForm?.add(binding.ffvFirstName)
            validationForm?.add(binding.ffvLastName)
            validationForm?.add(binding.ffvAddressZip)
            validationForm?.add(binding.ffvPostalAddress)
            validationForm?.add(binding.ffvAddressCity)
            validationForm?.add(binding.ffvPhoneNumber)
        }
    }

    /**
     * A lookup starts once the ZIP has more than four characters, passes its validator and no
     * lookup is pending. Any other edit resets the state spinner to its first entry. For example,
     * "9021" resets the state, "90210" sends one lookup, and a sixth character typed before the
     * response resets the state again.
     */
    private fun zipCodeTextWatcher() {
        if (isAttached()) {
            binding.ffvAddressZip.textInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (s.length > 4 && !zipCodeCall && binding.ffvAddressZip.isValid()) {
                        val zipCode = binding.ffvAddressZip.text
                        zipCode?.let {
                            zipCodeCall = true
                            val ws = ZipCodeWS(zipCode)
                            presenter.getAddressLocation(ws)
                        }
                    } else {
                        updateFieldWhenAddressLocationFailed()
                    }
                }
            })
        }
    }

    /**
     * Snapshot of the typed address, used to spot edits after verification and sent to the
     * verification screen as the entered address; it uses the text city and currentRegion even
     * when APO/FPO is checked.
     */
    private fun getAddressVerificationData() = AddressWS().apply {
        line1 = binding.ffvPostalAddress.text
        line2 = binding.ffvAddressTwo.text
        town = binding.ffvAddressCity.text
        region = currentRegion
        postalCode = binding.ffvAddressZip.text
    }

    /**
     * With no selectedAddress the form counts as unedited, so an address verified through
     * onAddressAccepted is saved directly next time. The progress dialog shown here is dismissed
     * in goToAddressVerification, onAddressAccepted or showAddressErrorDialog.
     */
    private fun verifyAddress() {
        val addressEdited = selectedAddress?.let {
            AddressVerificationHandler.addressFieldsChanged(it, getAddressVerificationData())
        } ?: false
        if (addressVerified && !addressEdited) {
            updateAddress()
        } else {
            var region = currentRegion
            var city = binding.ffvAddressCity.text
            if (binding.cbApoFpo.isChecked) {
                city = RegionManagerUtils.getArmedForcesTownCode(selectedArmedForcesTown)
                region = RegionManagerUtils.getArmedForcesRegion(regionsWS, selectedArmedForcesRegion)
            }
            if (isLaunchReservationFlow) {
                showProgressDialogWithMessage(getString(R.string.address_book_saving_address_reservation_flow))
            } else {
                showProgressDialogWithMessage(getString(R.string.address_book_saving_address))
            }
            presenter.verifyAddress(VerificationAddressWS(currentCountry, region, binding.ffvPostalAddress.text, binding.ffvAddressTwo.text, binding.ffvAddressZip.text, city))
        }
    }

    /**
     * Validates again because it is also reached from verification results. With APO/FPO checked,
     * the town code and armed-forces region replace the city text and currentRegion. It then
     * builds the address for a new entry, or the update payload when isUpdate is set. In core
     * checkout without save to account, the address goes straight back to the caller with no
     * request.
     */
    private fun updateAddress() {
        if (isAttached()) {
            if (validationForm?.validate().nullSafe()) {
                var region = currentRegion
                var city = binding.ffvAddressCity.text
                val isArmedForces = binding.cbApoFpo.isChecked
                if (isArmedForces) {
                    city = RegionManagerUtils.getArmedForcesTownCode(selectedArmedForcesTown)
                    region = RegionManagerUtils.getArmedForcesRegion(regionsWS, selectedArmedForcesRegion)
                }

                // normalizeNumber drops formatting characters, so "(555) 123-4567" becomes
                // "5551234567".
                val phone = PhoneNumberUtils.normalizeNumber(binding.ffvPhoneNumber.text.ifNull())
                val address = AddressWS(
                    true, currentCountry, true, null,
                    binding.ffvFirstName.text, null, null, isArmedForces,
                    binding.ffvLastName.text, binding.ffvPostalAddress.text,
                    binding.ffvAddressTwo.text, phone, binding.ffvAddressZip.text,
                    region, if (isArmedForces) {
                        city
                    } else {
                        null
                    },
                    true, binding.cbDefaultPayment.isChecked,
                    binding.cbDefaultShipping.isChecked,
                    true, city, "Home/Business Address", true
                )
                if (isUpdate) {
                    if (isLaunchReservationFlow) {
                        showProgressDialogWithMessage(getString(R.string.entry_submission_updating_default_address))
                    } else {
                        showProgressDialogWithMessage(getString(R.string.address_book_updating_address))
                    }
                    val addressUpdate = UpdateAddressWS(
                        false, currentCountry, false, "", binding.ffvFirstName.text,
                        binding.ffvPostalAddress.text,
                        addressId,
                        binding.ffvLastName.text, binding.ffvPostalAddress.text,
                        binding.ffvAddressTwo.text,
                        phone,
                        binding.ffvAddressZip.text, region, true, binding.cbDefaultPayment.isChecked,
                        binding.cbDefaultShipping.isChecked, true, city, true, "Home/Business Address", isArmedForces, if (isArmedForces) {
                            city
                        } else {
                            null
                        }
                    )
                    if (isCoreCheckoutFlow) {
                        if (binding.cbSaveToMyAccount.isChecked) {
                            // No update is sent when the edited entry had no id.
                            addressId?.let { addressId ->
                                presenter.updateAddress(
                                    addressUpdate,
                                    addressId,
                                    isCoreCheckoutFlow
                                )
                            }
                        } else {
                            displayCurrentAddressForCoreCheckout(address)
                        }
                    } else {
                        addressId?.let { addressId ->
                            presenter.updateAddress(
                                addressUpdate,
                                addressId,
                                isCoreCheckoutFlow
                            )
                        }
                    }
                } else {
                    if (isLaunchReservationFlow) {
                        showProgressDialogWithMessage(getString(R.string.address_book_saving_address_reservation_flow))
                    } else {
                        showProgressDialogWithMessage(getString(R.string.address_book_saving_address))
                    }
                    if (isCoreCheckoutFlow) {
                        if (binding.cbSaveToMyAccount.isChecked) {
                            presenter.saveAddress(address, isCoreCheckoutFlow)
                        } else if (getValidatedActivity() != null) {
                            displayCurrentAddressForCoreCheckout(address)
                        }
                    } else {
                        // Outside core checkout the save also carries the reservation flag.
                        presenter.saveAddress(address, isCoreCheckoutFlow, isLaunchReservationFlow)
                    }
                }
            }
        }
    }

    /**
     * Neither branch checks resultCode; each acts only on the extras that come back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Address verification result
            Constants.ADDRESS_VERIFICATION -> {
                // Skips the resubscribe on the onResume that follows this return.
                updateOnResume = false
                data?.let {
                    val selectedAddress = it.getParcelableExtra<AddressWS?>("selected_address")
                    selectedAddress?.let {
                        addressVerified = true
                        this.selectedAddress = it
                        if (isAttached()) {
                            // The binding is read once before posting, so the delayed block writes
                            // to the views that exist now. After one second it copies the chosen
                            // address into the form, sets its region and saves without verifying
                            // again.
                            val binding = binding
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.ffvPostalAddress.text = it.line1
                                binding.ffvAddressTwo.text = it.line2
                                binding.ffvAddressCity.text = it.town
                                binding.ffvAddressZip.text = it.postalCode
                                currentRegion = it.region
                                updateAddress()
                            }, 1000L)
                        }
                    }
                }
            }
            // Address suggestion picked
            Constants.ADDRESS_SUGGESTION -> {
                Timber.d("returned address selections")
                // The flag is set before initForm so the full form replaces the short one; the
                // picked address then fills the fields and is kept for the country spinner.
                addressVerified = true
                getValidatedActivity()?.let { initForm(it) }
                data?.extras?.let {
                    val selectedAddress =
                        it.getParcelable<ValidateEuropeAddressWS>("selected_address")

                    if (selectedAddress != null && isAttached()) {
                        binding.apply {
                            selectedEuropeAddress = selectedAddress
                            ffvPostalAddress.text = selectedAddress.line1
                            ffvAddressTwo.text = selectedAddress.line2
                            ffvAddressCity.text = selectedAddress.town
                            ffvAddressZip.text = selectedAddress.postalCode
                        }
                    }
                }
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException for any other presenter type.
        this@AddEditAddressBookFragment.presenter = presenter as AddEditAddressBookContract.Presenter
    }

    override fun showAddressBookInformation(addressId: Long) {
        // An id of -1 is ignored. Otherwise edit or add mode is chosen by whether an address
        // argument exists, not by the id.
        if (addressId != -1L) {
            if (addressBook != null) {
                isUpdate = true
                populateFormData(addressBook)
            } else {
                isUpdate = false
                populateFormData(null)
            }
        }
    }

    /**
     * Edit mode fills every field. The entry's country and region are adopted only if no country
     * is chosen yet, so later calls keep the spinner's choice. Country and region data are then
     * requested. Add mode requests data for the current or default country with no region.
     */
    private fun populateFormData(address: AddressWS?) {
        if (isAttached()) {
            if (address != null) {
                binding.ffvFirstName.text = address.firstName
                binding.ffvLastName.text = address.lastName
                binding.ffvPostalAddress.text = address.line1
                binding.ffvAddressTwo.text = address.line2
                binding.ffvAddressCity.text = address.town
                binding.ffvAddressZip.text = address.postalCode
                binding.ffvEmail.text = address.email
                if (currentCountry == null) {
                    currentCountry = address.country
                    currentRegion = address.region
                }
                presenter.getCountryData(currentCountry)
                presenter.getRegionData(currentCountry, currentRegion)
                binding.ffvPhoneNumber.text = formatPhoneNumber(address.phone)
                if (RegionManagerUtils.isAddressArmedForces(address.region)) {
                    // The indexes are set before the box is checked, because the checkbox listener
                    // loads the APO/FPO lists and selects these indexes.
                    selectedAPOFPOTownIndex = RegionManagerUtils.getArmedForcesTownCodeIndex(address.town)
                    selectedAPOFPORegionIndex = RegionManagerUtils.getArmedForcesRegionIndex(address.region?.isocodeShort)
                    binding.cbApoFpo.isChecked = true
                }
                binding.cbDefaultPayment.isChecked = address.setAsDefaultBilling.nullSafe()
                binding.cbDefaultShipping.isChecked = address.setAsDefaultShipping.nullSafe() && currentCountry == RegionManagerUtils.defaultCountry
                // An entry that is already the default cannot be unset here, so its box is checked
                // and disabled.
                address.setAsDefaultBilling?.let {
                    binding.cbDefaultPayment.isEnabled = !it.nullSafe()
                }
                binding.cbDefaultShipping.isEnabled = !address.setAsDefaultShipping.nullSafe() && currentCountry == RegionManagerUtils.defaultCountry
                addressId = address.id
            } else {
                currentCountry?.let {
                    presenter.getCountryData(it)
                } ?: presenter.getCountryData(RegionManagerUtils.defaultCountry)
                presenter.getRegionData(currentCountry ?: RegionManagerUtils.defaultCountry, null)
            }
        }
    }

    override fun showAddressBookList(addressBookId: String) {
        // Returns RESULT_OK with the saved or updated id. finishActivity(6) closes any activity
        // this one started with request code 6, and then this activity finishes.
        getValidatedActivity()?.let {
            val result = Intent()
            val bundle = Bundle()
            bundle.putString("ARGUMENT_ADD_UPDATE_ADDRESS_ID", addressBookId)
            result.putExtras(bundle)
            it.setResult(Activity.RESULT_OK, result)

            it.finishActivity(6)
            it.finish()
        }
    }

    /**
     * The verification screen gets both the suggestions and the typed address; its pick returns
     * under Constants.ADDRESS_VERIFICATION.
     */
    override fun goToAddressVerification(addressBundle: VerificationAddressResponseWS) {
        dismissProgressDialog()
        getValidatedActivity()?.let {
            val intent = Intent(it, AddressVerificationActivity::class.java)
            intent.putExtra("suggested_addresses", addressBundle)
            intent.putExtra("address_entered", getAddressVerificationData())
            intent.putExtra("address-verification-location", "address-book")
            startActivityForResult(intent, Constants.ADDRESS_VERIFICATION)
        }
    }

    /**
     * Takes the postal code of the first suggestion when it has one, marks the address verified
     * and saves it.
     */
    override fun onAddressAccepted(addressBundle: VerificationAddressResponseWS) {
        if (getValidatedActivity() != null) {
            dismissProgressDialog()
            addressBundle.suggestedAddresses?.let {
                it[0]?.let {
                    val zipCode = it.postalCode
                    zipCode?.let {
                        binding.ffvAddressZip.text = zipCode
                    }
                }
            }
            addressVerified = true
            updateAddress()
        }
    }

    /**
     * For a non-armed state with a selected country, the state spinner is rebuilt first so
     * setLocation can find the state in it. The APO/FPO box then follows the looked-up state.
     */
    override fun getAddressLocationResponse(ws: ZipCodeResponseWS) {
        getValidatedActivity()?.let {
            val region = ws.state
            val regionIsArmed = RegionManagerUtils.isAddressArmedForcesRegionCode(region)
            if (!regionIsArmed && binding.spinnerCountry != null && binding.spinnerCountry.selectedItem != null) {
                regionSpinnerAdapter = RegionManagerUtils.setRegionSpinner(
                    it,
                    regionsWS,
                    currentRegion,
                    binding.spinnerState
                )
            }

            setLocation(ws.city, region)
            binding.cbApoFpo.isChecked = regionIsArmed
            // Cleared only after the box change, so that change keeps the looked-up ZIP and city.
            zipCodeCall = false
        }
    }

    /**
     * The list is always stored, but the state spinner is rebuilt only for a non-armed region. If
     * a typed-ZIP lookup is pending, the lookup runs again so its state can be picked from the new
     * list.
     */
    override fun displayRegionData(regionsWS: RegionsWS?, ws: RegionWS?) {
        getValidatedActivity()?.let {
            this@AddEditAddressBookFragment.regionsWS = regionsWS

            if (!RegionManagerUtils.isAddressArmedForces(ws)) {
                regionSpinnerAdapter = RegionManagerUtils.setRegionSpinner(
                    it,
                    regionsWS,
                    ws,
                    binding.spinnerState
                )

                val zipCode = binding.ffvAddressZip.text
                if (zipCodeCall && zipCode != null && zipCode.isNotEmpty()) {
                    getAddressLocationData(zipCode)
                }
            }
        }
    }

    /**
     * Used for the first saved address: both defaults are forced on and locked.
     */
    override fun checkBothShippingAndBillingDefaultsIfFirstSaving() {
        binding.apply {
            if (binding.cbDefaultPayment != null) {
                binding.cbDefaultPayment.isChecked = true
                binding.cbDefaultPayment.isEnabled = false
            }
            if (binding.cbDefaultShipping != null) {
                binding.cbDefaultShipping.isChecked = true
                binding.cbDefaultShipping.isEnabled = false
            }
        }
    }

    /**
     * Hands the unsaved address back to the caller, flagged true to tell it apart from
     * displaySavedAddressForCoreCheckout.
     */
    override fun displayCurrentAddressForCoreCheckout(address: AddressWS) {
        getValidatedActivity()?.let {
            val result = Intent()
            val bundle = Bundle()
            bundle.putParcelable(ARGUMENT_EDIT_ADDRESS_BOOK, address)
            bundle.putBoolean("DISPLAY_CURRENT_OR_SAVED_ADDRESS_FOR_CORE_CHECKOUT", true)
            result.putExtras(bundle)
            it.setResult(Activity.RESULT_OK, result)
            it.finish()
        }
    }

    /**
     * Core checkout fills the disabled copy, since the normal spinner is hidden there; a picked
     * suggestion's country is passed along.
     */
    override fun displayCountryData(countriesWS: CountriesWS, current: CountryWS?) {
        if (isCoreCheckoutFlow) {
            countrySpinnerAdapter = RegionManagerUtils.setCountrySpinner(context, countriesWS, current, binding.spinnerCountryDisabled, selectedEuropeAddress?.country)
        } else {
            countrySpinnerAdapter = RegionManagerUtils.setCountrySpinner(context, countriesWS, current, binding.spinnerCountry, selectedEuropeAddress?.country)
        }
    }

    /**
     * Flag false with no address: the caller should use what was saved on the account.
     */
    override fun displaySavedAddressForCoreCheckout() {
        getValidatedActivity()?.let {
            val result = Intent()
            val bundle = Bundle()
            bundle.putBoolean("DISPLAY_CURRENT_OR_SAVED_ADDRESS_FOR_CORE_CHECKOUT", false)
            result.putExtras(bundle)
            it.setResult(Activity.RESULT_OK, result)
            it.finish()
        }
    }

    override fun finishForLaunchReservationResult() {
        getValidatedActivity()?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    private fun getAddressLocationData(zipCode: String) {
        binding.ffvAddressCity.isErrorEnabled = false
        val ws = ZipCodeWS(zipCode)
        presenter.getAddressLocation(ws)
    }

    /**
     * Sets up the ZIP field, state label, APO/FPO box and state group for the country, requests
     * its regions and replaces the ZIP validator with one for the country. currentRegion is null
     * here when the country just changed.
     */
    private fun getRegionData(countryWS: CountryWS?) {
        getValidatedActivity()?.let {
            RegionManagerUtils.configureDependentFields(it, null, null, countryWS, validationForm,
                binding.ffvAddressZip, binding.tvState, binding.cbApoFpo, binding.clgState)
            presenter.getRegionData(countryWS, currentRegion)

            binding.ffvAddressZip.clearValidators().addValidator(ZipCodeValidator(it,
                getString(R.string.generic_zip_code_field_name), countryWS?.isocode.ifNull()))
        }
    }

    /**
     * An armed-forces result needs both an armed town code and an armed state code. It then
     * selects both APO/FPO spinners and resolves the region. Otherwise the city is uppercased in
     * the app locale and the state is looked up in the region adapter; for example, a state found
     * at index 5 becomes the spinner selection and currentRegion.
     */
    private fun setLocation(city: String?, region: String?) {
        getValidatedActivity()?.let {
            val isArmedForcesReg = RegionManagerUtils.isArmedForcesCode(city) && RegionManagerUtils.isAddressArmedForcesRegionCode(region)
            if (isArmedForcesReg) {
                selectedAPOFPOTownIndex = RegionManagerUtils.getArmedForcesTownCodeIndex(city)
                selectedAPOFPORegionIndex = RegionManagerUtils.getArmedForcesRegionIndex(region)
                binding.spinnerCity?.setSelection(selectedAPOFPOTownIndex)
                binding.spinnerState?.setSelection(selectedAPOFPORegionIndex)
                // The region is resolved from the APO/FPO state list text at the selected index,
                // so it matches what the user sees.
                currentRegion = RegionManagerUtils.getArmedForcesRegion(regionsWS, it.resources.getStringArray(R.array.apo_fpo_list_state).getOrNull(selectedAPOFPORegionIndex))
            } else {
                if (city.isNotNullOrBlank()) {
                    binding.ffvAddressCity.text = city?.uppercase(LocaleUtils.getLocaleEncode(it)).orEmpty()
                }
                if (region.isNotNullOrBlank()) {
                    val spinnerCount = regionSpinnerAdapter?.count
                    val index = RegionManagerUtils.getRegionIndex(region, regionSpinnerAdapter)
                    if (spinnerCount != null && spinnerCount >= index) {
                        binding.spinnerState.setSelection(index)
                        currentRegion = regionSpinnerAdapter?.getItem(index)
                    }
                }
            }
        }
    }

    /**
     * Resets the state spinner to its first entry; skipped when detached because the binding would
     * throw.
     */
    override fun updateFieldWhenAddressLocationFailed() {
        if (isAttached()) {
            binding.spinnerState.setSelection(0)
        }
    }

    /**
     * Closes the progress dialog left open by a save, update or verification before showing the
     * error.
     */
    override fun showAddressErrorDialog(message: String) {
        dismissProgressDialog()
        showErrorDialog(message)
    }

    /**
     * Argument keys shared with callers; the other keys read in onCreate are literals.
     */
    companion object {

        const val ARGUMENT_IS_SHIPPING = "ARGUMENT_IS_SHIPPING"
        const val ARGUMENT_EDIT_ADDRESS_BOOK = "ARGUMENT_EDIT_ADDRESS_BOOK"

        /**
         * The bundle is stored as given; a null bundle leaves every flag at its default in
         * onCreate.
         */
        fun newInstance(bundle: Bundle?): AddEditAddressBookFragment {
            val addEditAddressBookFragment = AddEditAddressBookFragment()
            addEditAddressBookFragment.arguments = bundle
            return addEditAddressBookFragment
        }
    }
}
