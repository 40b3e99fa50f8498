/*
 * Holds five untyped values and an integer kind. When invoked with a Composer and change flags, it
 * renders one of fifteen screens by casting the five values back to that screen's parameter types.
 * Callers pick the screen through the constructors: the OTP constructor fixes kind 7, the
 * seven-argument constructor takes the kind directly, and the text-first constructor moves its
 * text into the second slot. Nothing is checked at construction, so a mismatch between kind and
 * slot contents shows up only as a cast failure when invoke runs. Most kinds forward straight to
 * one composable, while kind 7 lays out the OTP heading, form and resend section itself.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.isNullOrValid
import com.pelvarel.mobileapp.core.common.stringResourceOf
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentEmailCallBack
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentPelvaRelUrlsCallback
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityId
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.FastAccessScreen
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EmailComponent
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentPassword
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SelectionBottomSheetScreen
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SelectionBottomSheetUIData
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui.ForgotPassword
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui.ForgotPasswordCallBacks
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OtpVerificationForm
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.ResendCodeSection
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.AddXtraBoostsScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SearchProductGrid
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SuggestAndRecentSearch
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.HomeContent
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.MultiSelectionChooseStore
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ShowStoreModeMainContent
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeMainScreenUI
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.source.Camera

/**
 * Shared composable lambda; [kind] selects which screen content is rendered
 * from the five captured values.
 */
class ComposableScreenLambda : Function2<Composer, Int, Unit> {

    /**
     * Selects the branch in invoke: values 0 to 13 map to specific screens, and any other value,
     * including negatives, falls through to StoreModeMainScreenUI.
     */
    @JvmField
    val kind: Int
    /**
     * The five slots are stored as Any? and get their meaning only from kind; with kind 3, for
     * example, first must be an EnrollmentDataState and second an EnrollmentPelvaRelUrlsCallback.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?

    /** OTP verification (SignIn & Enrollment) content */
    constructor(
        identityState: ConfirmYourIdentityState,
        keyboardController: SoftwareKeyboardController?,
        onVerificationTextChanged: Function1<String?, Unit>,
        otpArgs: OtpVerificationArgs,
        onClearNetworkError: Function0<Unit>,
    ) : this(identityState, keyboardController, onVerificationTextChanged, otpArgs, onClearNetworkError, 0, 7)

    /**
     * The other two constructors delegate here. changed is accepted but never stored, so the flags
     * each screen receives come from invoke rather than from the caller.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Puts text into the second slot and first into the first. For kind 6, ForgotPassword
     * therefore receives text as its first String, and for kind 8 AddXtraBoostsScreen receives it
     * as its String argument; function must be a function object and lands in the fourth slot.
     */
    constructor(
        text: String,
        first: Any?,
        third: Any?,
        function: Function<*>,
        fifth: Any?,
        changed: Int,
        kind: Int,
    ) : this(first, text, third, function, fifth, changed, kind)

    /**
     * Ignores changedParams for every kind except 7 and gives each other target a fixed value
     * through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changedParams: Int) {
        // The casts are only checked when invoke runs. A wrong type in a slot throws
        // ClassCastException there, and a null in a slot cast to a non-null type also throws.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // Kind 0 casts fourth and fifth to the same action parameter type, so swapping them at
            // construction passes every cast and goes unnoticed.
            0 -> EmptyScreenPlaceHolder(
                first as Painter,
                second as String,
                third as FLEmptyScreenScreenPlaceHolderParam,
                fourth as FLEmptyScreenScreenPlaceHolderActionParams,
                fifth as FLEmptyScreenScreenPlaceHolderActionParams,
                composer,
                updateChangedFlags(1),
            )
            1 -> FullScreenInfoComponent(
                first as FullScreenInfoComponentParams,
                second as FullScreenInfoComponentAdaParams,
                third as FullScreenInfoComponentModifierParams,
                fourth as Function0<Unit>,
                fifth as Function0<Unit>,
                composer,
                updateChangedFlags(9),
            )

            2 -> FastAccessScreen(
                first as AppCompatActivity,
                second as Function0<Unit>,
                third as Function0<Unit>,
                fourth as SignInViewModel,
                fifth as MainViewModel,
                composer,
                updateChangedFlags(1),
            )

            3 -> EmailComponent(
                first as EnrollmentDataState,
                second as EnrollmentPelvaRelUrlsCallback,
                third as EnrollmentEmailCallBack,
                fourth as Function0<Unit>,
                fifth as Function0<Unit>,
                composer,
                updateChangedFlags(1),
            )

            4 -> EnrollmentPassword(
                first as NavController,
                second as EnrollmentViewModel,
                third as Function0<Unit>,
                fourth as Function0<Unit>,
                fifth as Function0<Unit>,
                composer,
                updateChangedFlags(1),
            )

            // Kind 5 casts first to a nullable Facet, so null is accepted in that slot only; its
            // other four casts are non-null.
            5 -> SelectionBottomSheetScreen(
                first as Facet?,
                second as SelectionBottomSheetUIData,
                third as FilterSelectionViewModel,
                fourth as FilterViewModel,
                fifth as Modifier,
                composer,
                updateChangedFlags(1),
            )

            6 -> ForgotPassword(
                second as String,
                first as String,
                third as Function1<String, Unit>,
                fourth as Function0<Unit>,
                fifth as ForgotPasswordCallBacks,
                composer,
                updateChangedFlags(1),
            )

            // Kind 7 is the only branch that builds its content inline. The OTP constructor always
            // produces it, with identity state, keyboard controller, text callback, navigation
            // arguments and clear-error callback in slots one to five.
            7 -> {
                val c = composer
                val changed = changedParams
                // Content is emitted only when c.t returns true for the low bits of changedParams;
                // for changedParams 2 the arguments are 0 and false. Otherwise c.J() runs and no
                // heading, form or resend section is emitted.
                if (c.t(
                        changed and 1,
                        changed and 3 != 2
                    )
                ) {
                    val data = first as ConfirmYourIdentityState
                    val soft = second as SoftwareKeyboardController?
                    val args = fourth as OtpVerificationArgs
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        // Shown as "(xxx) xxx-xxxx" when the number passes the check.
                        val formattedPhone = data.phoneNumber
                            ?.takeIf { it.isNullOrValid(null) }
                            ?.let { "(${it.substring(0, 3)}) ${it.substring(3, 6)}-${it.substring(6)}" }
                        // A ten-digit number such as 5551234567 becomes (555) 123-4567 before it
                        // is inserted into the heading. A null number, or one that fails
                        // isNullOrValid, inserts an empty string instead.
                        val headingText = stringResourceOf(
                            R.string.otp_verification_heading,
                            formattedPhone ?: "",
                        )
                        // The heading carries heading semantics and the accessibility id
                        // verification_code_heading, and takes its colour from args.headingColor.
                        Text(
                            text = headingText,
                            modifier = Modifier
                                .semantics { heading() }
                                .withAccessibilityId("verification_code_heading"),
                            color = args.headingColor,
                            style = FLTheme.typography.headlineMedium,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Spacer(modifier = Modifier.height(FLTheme.dimens.sectionSpacing))
                    // Both flags derive from args.isFromEnrollmentFlow, so showResendAndTimer is
                    // always its opposite: resend and timer appear in the form only outside the
                    // enrollment flow.
                    OtpVerificationForm(
                        confirmYourIdentityState = data,
                        keyboardController = soft,
                        onVerificationTextChanged = third as Function1<String?, Unit>,
                        showResendAndTimer = !args.isFromEnrollmentFlow,
                        isFromEnrollmentFlow = args.isFromEnrollmentFlow,
                    )
                    Spacer(modifier = Modifier.height(FLTheme.dimens.sectionSpacing))
                    // This section is emitted in both flows regardless of the enrollment flag. It
                    // is driven by args.isTimerExpired and uses the fifth slot as its clear-error
                    // callback.
                    ResendCodeSection(
                        isTimerExpired = args.isTimerExpired,
                        onClearNetworkError = fifth as Function0<Unit>,
                    )
                } else {
                    c.J()
                }
                Unit
            }

            8 -> AddXtraBoostsScreen(
                second as String,
                first as Function0<Unit>,
                third as LaunchedProducts,
                fourth as Function1<Any?, Unit>,
                fifth as AddXtraBoostsViewModel,
                composer,
                updateChangedFlags(1),
            )

            // Only the Function1 interface is checked by these casts, not the parameter type, so
            // any one-argument function object passes.
            9 -> SuggestAndRecentSearch(
                first as List<String>,
                second as String,
                third as Function1<Any?, Unit>,
                fourth as Function1<Any?, Unit>,
                fifth as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1),
            )

            // The element type of List<Nothing> is erased at runtime, so any List passes this
            // cast, and the same holds for the list in kind 12.
            10 -> SearchProductGrid(
                first as List<Nothing>,
                second as Function2<Any?, Any?, Unit>,
                third as Function1<Any?, Unit>,
                fourth as Function0<Unit>,
                fifth as SearchViewModel,
                composer,
                updateChangedFlags(1),
            )

            11 -> HomeContent(
                first as MainViewModel,
                second as StoreModeMainViewModel,
                third as NavController,
                fourth as Function1<Any?, Unit>,
                fifth as SignInViewModel,
                composer,
                updateChangedFlags(1),
            )

            12 -> MultiSelectionChooseStore(
                first as StoreMapper,
                second as String,
                third as List<Nothing>,
                fourth as Function1<Any?, Unit>,
                fifth as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(196609),
            )

            // Kind 13 casts every slot to a nullable type, which makes it the only branch that
            // accepts null in all five slots.
            13 -> ShowStoreModeMainContent(
                first as Camera?,
                second as BarcodeBatch?,
                third as BarcodeBatchListener?,
                fourth as DataCaptureContext?,
                fifth as DataCaptureContextListener?,
                composer,
                updateChangedFlags(1),
            )

            else -> StoreModeMainScreenUI(
                first as NavController,
                second as ShopLandingContentState,
                third as PermissionAlertDialogViewModel?,
                fourth as StoreModeViewModel?,
                fifth as ShoppingPreferencesViewModel?,
                composer,
                updateChangedFlags(1),
            )
        }
    }

}
