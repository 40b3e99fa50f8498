/*
 * Shared helpers for screens: localized filter-count text, a divider and navigation-icon
 * composables, card-field encryption, small string and path builders, store choice for product
 * details, and opening the app's system settings. The formatter-based parseDate and parsePrice
 * supply the sort keys for the coupon comparators, and parseAndSortCoupons joins them with a
 * US-locale MM/dd/yyyy formatter. Card encryption and date parsing log an expected failure and
 * return null instead of throwing.
 */
package com.pelvarel.mobileapp.universalapplication.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.EncryptedCard
import com.adyen.checkout.cse.UnencryptedCard
import com.adyen.checkout.cse.exception.EncryptionException
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.Coupon
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

@Composable
fun getFilterAppliedText(filterCount: Int): String =
    when (filterCount) {
        0 -> getComposeLocalizedString(AppResources.string.filter_applied_zero)
        1 -> getComposeLocalizedString(AppResources.string.filter_applied_one)
        else -> getComposeLocalizedString(AppResources.string.filter_applied_other, filterCount)
    }

@Composable
fun BackgroundSpacer(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .background(FLTheme.colors.divider)
            .fillMaxWidth()
            .height(FLTheme.dimens.dividerThickness)
    )
}

@Composable
fun RightNavigationIcon(icon: Int) {
    Icon(
        painter = painterResource(id = icon),
        contentDescription = "",
        modifier = Modifier
            .withTestTag("right_navigation_icon")
            .size(FLTheme.dimens.iconSize),
        tint = FLTheme.palette.iconTint
    )
}

@Composable
fun RightNavigationIcon(icon: ImageVector) {
    Icon(
        imageVector = icon,
        contentDescription = "",
        modifier = Modifier
            .withTestTag("right_navigation_icon")
            .size(FLTheme.dimens.iconSize),
        tint = FLTheme.palette.iconTint
    )
}

fun appendCount(count: Int, name: String?): String {
    // For example, (3, "Shoes") gives "Shoes (3)" and (2, null) gives " (2)"; a count of zero or
    // below adds no suffix.
    return name.orEmpty() + if (count > 0) " ($count)" else ""
}

fun encryptCard(
    cardNumber: String,
    expiryMonth: String,
    expiryYear: String,
    cvv: String,
    paymentKey: String
): EncryptedCard? =
    try {
        UnencryptedCard.Builder().run {
            // Whitespace is removed from every field before building, so a number typed in groups
            // of four reaches the encrypter as one run of digits.
            setNumber(cardNumber.replace("\\s".toRegex(), ""))
            setExpiryMonth(expiryMonth.replace("\\s".toRegex(), ""))
            setExpiryYear(expiryYear.replace("\\s".toRegex(), ""))
            setCvc(cvv.replace("\\s".toRegex(), ""))
            build()
        }.let {
            // An EncryptionException from building or encrypting is logged and turns the result
            // into null; other exceptions are not caught here.
            CardEncrypter.encryptFields(it, paymentKey)
        }
    } catch (ex: EncryptionException) {
        FlxLog.errorWithThrowable("Utils", "encryptPaymentData: ${ex.localizedMessage}")
        null
    }

fun buildPath(content: String?, path: String): String {
    // Paths longer than three characters keep only their last two characters, so ("base", "en-US")
    // gives "base/US"; a path of three or fewer characters is appended whole. A null content is
    // written as the text "null" by the string template.
    return if (path.length > 3) {
        "$content/${path.takeLast(2)}"
    } else {
        "$content/$path"
    }
}

/**
 * Any other value, null included, maps to an empty key.
 */
fun String?.getStoreArgsKey() = when (this) {
    "PDP_PICKUP_STORE_SELECTION" -> "pdp_stores_args"
    "BAG_PICKUP_STORE_SELECTION" -> "bag_stores_args"
    else -> ""
}

/**
 * A pickupStore, when set, always wins; otherwise preferredStore is used if present, and
 * nearestStore only when there is no preferred store.
 */
fun ProductDetailsState.selectPreferredStore(): Store? = if (this.preferredStore != null) {
    this.pickupStore ?: this.preferredStore
} else {
    this.pickupStore ?: this.nearestStore
}

fun openAppSettings(context: Context) {
    // The package URI built from the context's package name opens this app's own details page in
    // system settings.
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null)
    )
    context.startActivity(intent)
}

/** A card's expiry as the payment screen shows it: month, a slash and the year's last two digits ("03/30"). */
fun parseDate(month: String, year: String): String = "$month/${year.takeLast(2)}"

/**
 * A null string is parsed as empty and so fails like any unparsable text: the error is logged and
 * null is returned. A parsed date is placed at the start of that day in the device's default time
 * zone.
 */
fun parseDate(formatter: DateTimeFormatter, dateStr: String?): ZonedDateTime? {
    return try {
        LocalDate.parse(dateStr.orEmpty(), formatter).atStartOfDay(ZoneId.systemDefault())
    } catch (e: DateTimeParseException) {
        FlxLog.errorWithThrowable("Utils", "parseDate", e)
        null
    }
}

fun parsePrice(priceStr: String): Double {
    // Only dollar signs are stripped, so "$12.50" gives 12.5, while text that still is not a plain
    // number, such as "1,200", gives 0.0.
    return priceStr.replace("$", "").toDoubleOrNull() ?: 0.0
}

/**
 * Coupons ordered by expiry date (MM/dd/yyyy; missing or unparsable dates first, then the
 * earliest), and among equal dates by formatted value, highest first.
 */
fun parseAndSortCoupons(coupons: List<Coupon>): List<Coupon> =
    coupons.sortedWith(
        CouponFormattedValueComparator(
            CouponExpirationComparator(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US))
        )
    )
