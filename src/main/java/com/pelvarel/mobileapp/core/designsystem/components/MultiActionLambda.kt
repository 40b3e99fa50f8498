/*
 * Packs many UI event handlers into one zero-argument function object: an integer kind picks a
 * branch in invoke, and five untyped slots hold that branch's inputs. Each secondary constructor
 * fixes a kind and places its typed arguments into slots in its own order, which invoke then casts
 * back. Kinds 3, 4, 9, 10 and 11 and the fallback branch are built only through the primary
 * constructor. A slot of the wrong type fails only when invoke casts it, not at construction.
 * Branches either act directly on view models, state and callbacks, or forward to checkout and
 * address helpers and return their results.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.Countries
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isValidPostalCode
import com.pelvarel.mobileapp.core.common.model.account.UpdateAccountRequest
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.isAppInitialLaunch
import com.pelvarel.mobileapp.universalapplication.onSplashAnimationFinished
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country
import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.isLoadingState
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.announceAndSelectAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.validateAddressForm
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.confirmPaypalOpen
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.onFlxCashConfirmed
import kotlin.Pair

/** One callback object shared by several UI actions; [kind] selects the action that [invoke] runs. */
class MultiActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : () -> Any {

    /**
     * Kind 8 layout: first=option, second=view, third=viewModel, fourth=context,
     * fifth=selectedOption, so the state to update lands in the last slot.
     */
    constructor(
        selectedOption: MutableState<FulfillmentOptionUi>,
        option: FulfillmentOptionUi,
        view: View,
        viewModel: ProductDetailsViewModel,
        context: Context,
    ) : this(8, option, view, viewModel, context, selectedOption)

    /**
     * Kind 0 layout: first=keyboardController, second=onValueSubmitted, third=onSearch,
     * fourth=focusManager, fifth=query; onSearch and focusManager trade places relative to the
     * parameter list.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        onValueSubmitted: (String) -> Unit,
        focusManager: FocusManager,
        onSearch: (String) -> Unit,
        query: MutableState<String>,
    ) : this(0, keyboardController, onValueSubmitted, onSearch, focusManager, query)

    /**
     * Kind 1 layout: first=viewModel, second=setSelected, third=country, fourth=context,
     * fifth=nav.
     */
    constructor(
        viewModel: CountrySelectionViewModel,
        country: Country,
        context: Context,
        setSelected: (Boolean) -> Unit,
        nav: () -> Unit,
    ) : this(1, viewModel, setSelected, country, context, nav)

    /**
     * Kind 7 layout: first=keyboardController, second=isValid, third=onValid, fourth=focusManager,
     * fifth=onInvalid.
     */
    constructor(
        isValid: () -> Boolean,
        onValid: () -> Unit,
        onInvalid: (() -> Unit)?,
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?,
    ) : this(7, keyboardController, isValid, onValid, focusManager, onInvalid)

    /**
     * Kind 6 stores secondState in fourth and firstState in fifth; invoke passes fifth before
     * fourth, so confirmPaypalOpen receives them back as firstState, secondState.
     */
    constructor(
        onDismiss: () -> Unit,
        onConfirm: (Nothing) -> Unit,
        onCancel: (Nothing) -> Unit,
        firstState: MutableState<Boolean>,
        secondState: MutableState<Boolean>,
    ) : this(6, onDismiss, onConfirm, onCancel, secondState, firstState)

    /**
     * Kind 2 layout: first=state, second=setSelected, third=viewModel, fourth=context,
     * fifth=isDialogVisible.
     */
    constructor(
        setSelected: (Boolean) -> Unit,
        state: CountrySelectionState,
        viewModel: CountrySelectionViewModel,
        isDialogVisible: MutableState<Boolean>,
        context: Context,
    ) : this(2, state, setSelected, viewModel, context, isDialogVisible)

    /**
     * Kind 5 layout: first=selection, second=onResult, third=onError, fourth=viewModel,
     * fifth=onDone; invoke reads them as second, first, fourth, fifth, third to rebuild this
     * parameter order.
     */
    constructor(
        onResult: (Nothing) -> Unit,
        selection: Pair<*, *>,
        viewModel: FlxCashCheckoutViewModel,
        onDone: () -> Unit,
        onError: (Nothing) -> Unit,
    ) : this(5, selection, onResult, onError, viewModel, onDone)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Any kind not matched below, including negatives and anything above 11, falls into the
        // notification-permission branch at the end.
        when (kind) {
            // Search submit: hide the keyboard, always pass the query to onValueSubmitted, drop
            // focus without forcing, then search only for non-empty text; an empty query still
            // reaches onValueSubmitted but not onSearch.
            0 -> {
                val controller = first as SoftwareKeyboardController?
                controller?.hide()
                val query = fifth as MutableState<String>
                (second as (String) -> Unit)(query.value)
                (fourth as FocusManager).clearFocus(false)
                // query.value is read again here, so a change made by onValueSubmitted decides
                // whether onSearch runs.
                if (query.value.length > 0) {
                    (third as (String) -> Unit)(query.value)
                }
                return Unit
            }
            1 -> {
                val vm = first as CountrySelectionViewModel
                // The selection is cleared before the code check, so both outcomes start
                // unselected.
                vm.clearSelection()
                val code = (third as Country).code
                // A code that Countries recognises hands the context, which must be an Activity,
                // to onCountryChosen; an unknown code marks the item unselected and calls nav
                // instead.
                if (Countries.fromCode(code) != Countries.UNKNOWN) {
                    vm.onCountryChosen(fourth as Activity)
                } else {
                    (second as (Boolean) -> Unit)(false)
                    (fifth as () -> Unit)()
                }
                return Unit
            }
            // Dialog confirm: hide the dialog and mark the item selected before the view model
            // call.
            2 -> {
                (fifth as MutableState<Boolean>).value = false
                (second as (Boolean) -> Unit)(true)
                val state = first as CountrySelectionState
                // selectedIndex must be a valid index into countries, or this lookup throws.
                val country = state.countries[state.selectedIndex]
                val context = fourth as Context
                val vm = third as CountrySelectionViewModel
                // onCountryChosen is passed as a callback, so it runs whenever selectCountry calls
                // it, not necessarily before invoke returns.
                vm.selectCountry(country, true, false) { vm.onCountryChosen(context as Activity) }
                return Unit
            }
            // Kinds 3 and 4 forward the slots in order and return the helper's result unchanged.
            3 -> {
                return announceAndSelectAddress(
                    first as View,
                    second as String,
                    third as String,
                    fourth as SavedShippingAddressViewModel,
                    fifth as AdditionalAddress
                )
            }
            4 -> {
                return validateAddressForm(
                    first as ShippingAddressState,
                    second as ShippingAddressViewModel,
                    third as String,
                    fourth as () -> Unit,
                    fifth as MutableState<Boolean>
                )
            }
            5 -> {
                return onFlxCashConfirmed(
                    second as (Nothing) -> Unit,
                    first as Pair<*, *>,
                    fourth as FlxCashCheckoutViewModel,
                    fifth as () -> Unit,
                    third as (Nothing) -> Unit
                )
            }
            6 -> return confirmPaypalOpen(
                first as () -> Unit,
                second as (Nothing) -> Unit,
                third as (Nothing) -> Unit,
                fifth as MutableState<Boolean>,
                fourth as MutableState<Boolean>
            )
            7 -> {
                // Runs onValid, or onInvalid if present; focus is cleared and the keyboard hidden
                // on both paths, so with a null onInvalid, invalid input only loses focus and
                // keyboard.
                if ((second as () -> Boolean)()) {
                    (third as () -> Unit)()
                } else {
                    (fifth as (() -> Unit)?)?.invoke()
                }
                (fourth as FocusManager).clearFocus(false)
                (first as SoftwareKeyboardController?)?.hide()
                return Unit
            }
            // Fulfillment pick: store the option, announce its title to accessibility services,
            // then set the shared isLoadingState.
            8 -> {
                val option = first as FulfillmentOptionUi
                (fifth as MutableState<FulfillmentOptionUi>).value = option
                val title = option.title
                (second as View).announceForAccessibility(title)
                // Matching uses the localized title text, so isLoadingState becomes true only when
                // the title equals the current locale's ship-to-me string; any other option sets
                // it false.
                val isShipToMe = title == getLocalizedString(R.string.title_ship_to_me, fourth as Context)
                isLoadingState.value = isShipToMe
                return Unit
            }
            9 -> {
                (first as SoftwareKeyboardController?)?.hide()
                val state = second as ProfileState
                // A null postal code becomes empty and so fails the blank check below.
                val postalCode = state.postalCode ?: ""
                var error = ""
                // The third slot carries the argument for isValidPostalCode; blank or rejected
                // codes get the localized zip-format error.
                if (postalCode.isBlank() || !postalCode.isValidPostalCode(third as String)) {
                    error = getLocalizedString(R.string.zip_code_format_error_message, fourth as Context)
                }
                val vm = fifth as ProfileViewModel
                // A postal error is reported through setPostalCodeError and skips any account
                // update.
                if (error.length > 0) {
                    vm.setPostalCodeError(postalCode, error)
                } else if (state.firstNameError.length == 0 && state.lastNameError.length == 0) {
                    // An update is sent only with no postal, first-name or last-name error and a
                    // loaded account. Each null field falls back to the account's value; for
                    // example, a null state.lastName sends account.lastName. Getting here needs a
                    // non-blank state.postalCode, so the state's postal code is the one sent.
                    val account = state.account
                    if (account != null) {
                        vm.updateAccount(
                            UpdateAccountRequest(
                                state.firstName ?: account.firstName,
                                state.lastName ?: account.lastName,
                                state.postalCode ?: account.postalCode
                            )
                        )
                    }
                }
                return Unit
            }
            // Splash end: go to OnboardingCountrySelection only when the second slot's string is
            // empty, the settings state asks for country selection and this is the initial launch;
            // otherwise run the fifth callback.
            10 -> {
                val vm = first as MainViewModel
                val isInitialLaunch = vm.isAppInitialLaunch()
                if ((second as String).length == 0 && (third as AppSettingState).shouldShowCountrySelection && isInitialLaunch) {
                    (fourth as NavHostController).navigate("OnboardingCountrySelection")
                } else {
                    (fifth as () -> Unit)()
                }
                // onSplashAnimationFinished runs after either route and after isAppInitialLaunch
                // has already been read.
                vm.onSplashAnimationFinished()
                return Unit
            }
            // Camera access: if already granted, run onGranted; otherwise run the rationale
            // callback when Android says to show one, or launch the request when a launcher is
            // present.
            11 -> {
                val activity = second as ComponentActivity
                val permissions = arrayOf("android.permission.CAMERA")
                val onGranted = fourth as () -> Unit
                if (activity.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    onGranted()
                } else {
                    if (activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        (fifth as () -> Unit)()
                    } else {
                        (third as ManagedActivityResultLauncher<Array<String>, *>?)?.launch(permissions)
                    }
                    // This recheck runs right after the request is launched; onGranted fires here
                    // only if the permission is granted at that moment.
                    if (activity.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        onGranted()
                    }
                }
                return Unit
            }
            else -> {
                // Notification prompt: dismiss the dialog and record the request before checking
                // the permission.
                var proceed = true
                val vm = first as PermissionAlertDialogViewModel
                vm.dismissDialog()
                vm.markPermissionRequested()
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // keep proceed true and go straight to the fifth callback.
                if (Build.VERSION.SDK_INT >= 33) {
                    val activity = third as ComponentActivity
                    if (activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            vm.showRationale(true)
                        } else {
                            (fourth as ManagedActivityResultLauncher<String, *>?)?.launch("android.permission.POST_NOTIFICATIONS")
                        }
                        // While the permission is missing, the continue callback is held back
                        // whether the rationale or the request was shown.
                        proceed = false
                    }
                }
                if (proceed) {
                    (fifth as () -> Unit)()
                }
                return Unit
            }
        }
    }
}
