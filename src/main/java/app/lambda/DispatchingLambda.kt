/*
 * Packs many small one-argument callbacks into a single function type. Each instance pairs a
 * branch number with a captured value, and invoke casts both that value and the call's argument to
 * the types its branch expects before acting. Side-effect branches return Unit, predicate branches
 * return a Boolean, and forwarding branches return whatever their helper returns. Instances share
 * no state, and kind and target are fixed at construction. A kind and argument that do not match
 * fail with ClassCastException at call time.
 */
package app.lambda

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.CoroutineLiveData
import coil.compose.AsyncImagePainter
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.DefaultUpload
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.network.ws.DefaultWebSocketEngine
import com.braintreepayments.api.PayPalMessagingRequest
import com.braintreepayments.api.PayPalMessagingView
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder
import com.pelvarel.mobileapp.analyticsmanager.CommonAnalytics
import com.pelvarel.mobileapp.core.common.CrashlyticsManager
import com.pelvarel.mobileapp.core.common.hasPermissions
import com.pelvarel.mobileapp.core.common.checkUsLocale
import com.pelvarel.mobileapp.core.common.currencySymbols
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.StateOrSectionLambda
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.PaymentMethodViewUIData
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.CountrySelectionScreenOnDispose
import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.addPaymentAfterValidation
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.disposeEffect
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.setPlaceOrderCtaLabel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentDetailsState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PostEnrollmentScreenComponentAdaParams
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.gson.GsonBuilder
import java.io.File
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import net.engawapg.lib.zoomable.ZoomState
import okhttp3.WebSocket
import okio.BufferedSink
import okio.ByteString

/**
 * Shared single-argument function whose behaviour is selected by [kind]; [target] is the captured value.
 */
class DispatchingLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28 falls to the last branch, which expects an AsyncImagePainter
     * success state as the argument and a ZoomState as target. Each cast is checked only when its
     * branch runs, so a wrong pairing throws instead of returning null.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // The argument must be a placement scope. The captured Placeable, zero for both
                // coordinates and 0.0f are handed to that scope's e.
                val placeable = target as Placeable
                p1 as Placeable.PlacementScope
                p1.e(placeable, 0, 0, 0.0f)
                Unit
            }

            1 -> { (target as CoroutineLiveData<Any?>).k(p1); Unit }
            // This predicate is true when the Bundle lacks the key. For example, a Bundle holding
            // only "id" gives true for "name" and false for "id".
            2 -> { val key = p1 as String; val bundle = target as Bundle; !bundle.containsKey(key) }
            // Branches 3 to 7 forward to static helpers with the captured value first and the
            // argument second, and they return the helper's result unchanged.
            3 -> DefaultFakeResolver.a(target as DefaultFakeResolver, p1)
            4 -> DefaultUpload.Builder.b(target as ByteString, p1 as BufferedSink)
            5 -> DefaultUpload.Builder.c(target as ByteArray, p1 as BufferedSink)
            6 -> FileUpload.a(target as File, p1 as BufferedSink)
            7 -> DefaultWebSocketEngine.a(target as WebSocket, p1 as Throwable)
            8 -> {
                val builder = p1 as AnalyticsParametersBuilder
                val commonAnalytics = target as CommonAnalytics
                val context = commonAnalytics.context
                // Location is reported as "allow" only when both fine and coarse are granted.
                // Either one alone yields "unknown", and no branch reports a denial.
                val hasFine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                val hasCoarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                builder.addParameter(if (hasFine && hasCoarse) "allow" else "unknown", "location")
                val bt = when {
                    // Below Android 12 (S) the legacy BLUETOOTH permission is checked. From S on,
                    // BLUETOOTH_CONNECT is checked, because S made it a runtime permission.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> hasPermissions(context, listOf(Manifest.permission.BLUETOOTH))
                    else -> hasPermissions(context, listOf(Manifest.permission.BLUETOOTH_CONNECT))
                }
                builder.addParameter(if (bt) "allow" else "unknown", "bluetooth")
                val notif = when {
                    // From Android 13 (TIRAMISU), posting notifications needs a runtime
                    // permission. Earlier versions have no such permission, so the app-level
                    // notifications-enabled setting is read instead.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> hasPermissions(context, listOf(Manifest.permission.POST_NOTIFICATIONS))
                    else -> (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
                }
                builder.addParameter(if (notif) "allow" else "unknown", "notifications")
                // Tracking is reported as "allow" without any check.
                builder.addParameter("allow", "tracking")
                Unit
            }
            // Each map entry is copied into the JSON object, and null values are written as
            // explicit JSON null so the key stays present. Any non-string key or value fails the
            // cast.
            9 -> { val b = p1 as JsonObjectBuilder; for ((key, value) in target as Map<*, *>) { val k = key as String; val v = value as String?; if (v != null) b.put(k, v) else b.put(k, null as String?) }; Unit }
            10 -> {
                val builder = p1 as KeyValueBuilder
                val crashlytics = target as CrashlyticsManager
                val config = crashlytics.buildConfigValues
                // Build type, version and number are fixed strings. OS and device fields are read
                // from Build at call time, and language and environment come from the manager's
                // build config values.
                builder.key("BUILD_TYPE", "release")
                val bv = crashlytics.buildConfigValues
                builder.key("BUILD_VERSION", "9.3.4")
                builder.key("BUILD_NUMBER", "9033865")
                builder.key("ANDROID_VERSION", Build.VERSION.RELEASE)
                builder.key("DEVICE_MANUFACTURER", Build.MANUFACTURER)
                builder.key("DEVICE_MODEL", Build.MODEL)
                builder.key("LANGUAGE", bv.language)
                builder.key("ENVIRONMENT", bv.baseUrl)
                Unit
            }
            11 -> { (target as ProducerScope<List<*>>).q(p1 as List<*>); Unit }
            // The comparison is exact and case-sensitive, so a constant named A matches "A" but
            // not "a".
            12 -> (target as Sort).name == p1 as String
            // This compares by reference, so only the same instance matches, not an equal but
            // distinct object.
            13 -> target === p1 as TimeUtils.Month
            14 -> { p1 as GsonBuilder; target as GsonBuilder }
            // A null location is ignored. Otherwise the coordinates go to the location flow as a
            // Pair with latitude first, then longitude.
            15 -> { if (p1 as Location? != null) (target as LocationUtils).locationFlow.a(Pair((p1 as Location).latitude, (p1 as Location).longitude)); Unit }
            16 -> { (p1 as PayPalMessagingView).start(target as PayPalMessagingRequest); Unit }
            // The Boolean argument passes straight through to the captured lambda. A null argument
            // fails the cast.
            17 -> { (target as StateOrSectionLambda).invoke(p1 as Boolean); Unit }
            // A null card leaves the CTA label as it was. A non-null card is wrapped as a
            // credit-card payment type before the label is set.
            18 -> { val c = p1 as Card?; if (c != null) (target as PaymentMethodViewUIData).estimateDeliveryViewModel.setPlaceOrderCtaLabel(PaymentType.CreditCard(c)); Unit }
            // Branch 19 ignores the argument and only passes the view model on. Branches 20 to 22
            // pass the argument on as a list, a dispose scope or web-view arguments.
            19 -> CountrySelectionScreenOnDispose(target as CountrySelectionViewModel)
            20 -> addPaymentAfterValidation(target as CheckoutCallback, p1 as List<*>)
            21 -> disposeEffect(target as FlxCashCheckoutViewModel, p1 as DisposableEffectScope)
            22 -> navigateToWebView(target as CheckoutNavigationCallback, p1 as WebViewDataArgs)
            23 -> {
                val detailsState: EnrollmentDetailsState = (target as EnrollmentDataState).enrollmentDetailsState
                currencySymbols
                checkUsLocale()
                // The birth date is parsed as month then four-digit year. For example, "071990"
                // becomes 1 July 1990 at start of day in the device time zone. Only a year from
                // 100 years ago up to the current year reaches the age test, which is true when
                // the birth date lies after the date 14 years ago.
                val date = DateTimeFormatter.ofPattern("MMyyyy", Locale.US)
                // Date-of-birth check; its outcome is not used.
                try { val dob: Date? = detailsState.dateOfBirth?.let { Date.from(YearMonth.parse(it, date).atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant()) }; val dobCal = Calendar.getInstance().apply { if (dob != null) time = dob }; val nowCal = Calendar.getInstance(); val minCal = Calendar.getInstance().apply { add(Calendar.YEAR, -100) }; val minYear = minCal[Calendar.YEAR]; val maxYear = nowCal[Calendar.YEAR]; val year = dobCal[Calendar.YEAR]; if (year >= minYear && year <= maxYear) { val cutoff = Calendar.getInstance().apply { add(Calendar.YEAR, -14) }; dobCal.after(cutoff) } } catch (e: Exception) { FlxLog.errorWithThrowable("StringExtensions", "isValidDob: $e", e); e.toString() }
                // The branch returns Unit whatever the try block computed. Parse errors therefore
                // surface only as a log entry tagged StringExtensions.
                Unit
            }
            // The title is string-interpolated, so a null params object or a null title passes the
            // literal text "null" to l. The fixed "title_text" goes to v, and g takes only the
            // receiver.
            24 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.l(p1, "${(target as PostEnrollmentScreenComponentAdaParams?)?.imgTitle}"); SemanticsPropertiesKt.v(p1, "title_text"); SemanticsPropertiesKt.g(p1); Unit }
            // The typed email is stored and any earlier error is cleared, so an error shown for
            // old input disappears once the text changes. The error is written only when it is
            // non-null, which avoids a state write that changes nothing.
            25 -> { val fp = target as ForgotPasswordViewModel; (fp.email as SnapshotMutableStateImpl<Any?>).setValue(p1 as String); if ((fp.lastError as SnapshotMutableStateImpl<Any?>).value != null) (fp.lastError as SnapshotMutableStateImpl<Any?>).value = null; Unit }
            26 -> { p1 as String; target as OrderDetailsState; Unit }
            // This branch and the next each forward a switch Boolean to a payment view model. This
            // one does it by method call, and the next writes processingState directly.
            27 -> { (target as AddPaymentViewModel).toggleDefaultPayment(p1 as Boolean); Unit }
            28 -> { (target as EditPaymentViewModel).processingState.value = p1 as Boolean; Unit }
            else -> { val state = p1 as AsyncImagePainter.State.Success; val size = state.a.g(); val zoomState = target as ZoomState; zoomState.a = size; zoomState.d(); Unit }
        }
}
