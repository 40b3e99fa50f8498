package com.pelvarel.mobileapp.core.designsystem.icons

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.designsystem.R

/**
 * The app's icon set. Every icon is a plain placeholder: the ImageVector members draw one solid
 * square on a 24 x 24 viewport (callers tint them). The @DrawableRes members, which callers pass
 * to painterResource, name the app's drawable of the same name where the app has one, else one
 * framework placeholder drawable.
 */
object PelvaRelIcons {

    @DrawableRes
    private const val PLACEHOLDER_DRAWABLE: Int = android.R.drawable.ic_menu_report_image

    private fun placeholder(name: String): ImageVector =
        ImageVector.Builder(
            name = name,
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).path(fill = SolidColor(Color.Black)) {
            moveTo(4f, 4f)
            lineTo(20f, 4f)
            lineTo(20f, 20f)
            lineTo(4f, 20f)
            close()
        }.build()

    @JvmField val arrowForward: ImageVector = placeholder("arrowForward")
    @JvmField val backArrow: ImageVector = placeholder("backArrow")
    @JvmField val buttonIcon: ImageVector = placeholder("buttonIcon")
    @JvmField val chevronRight: ImageVector = placeholder("chevronRight")
    @JvmField val ChevronRight: ImageVector = placeholder("ChevronRight")
    @JvmField val dropdown: ImageVector = placeholder("dropdown")
    @JvmField val DropdownArrow: ImageVector = placeholder("DropdownArrow")
    @JvmField val Forward: ImageVector = placeholder("Forward")
    @JvmField val indicatorIcon: ImageVector = placeholder("indicatorIcon")
    @JvmField val Lock: ImageVector = placeholder("Lock")
    @JvmField val navigationIcon: ImageVector = placeholder("navigationIcon")
    @JvmField val PasswordToggle: ImageVector = placeholder("PasswordToggle")
    @JvmField val passwordVisibility: ImageVector = placeholder("passwordVisibility")
    @JvmField val PelvaRelCC: ImageVector = placeholder("PelvaRelCC")
    @JvmField val Right: ImageVector = placeholder("Right")
    @JvmField val RightArrowCircle: ImageVector = placeholder("RightArrowCircle")
    @JvmField val SecurityCode: ImageVector = placeholder("SecurityCode")
    @JvmField val spinnerLeadingIcon: ImageVector = placeholder("spinnerLeadingIcon")
    @JvmField val spinnerTrailingIcon: ImageVector = placeholder("spinnerTrailingIcon")
    @JvmField val statusIcon: ImageVector = placeholder("statusIcon")
    @JvmField val trailingIcon: ImageVector = placeholder("trailingIcon")
    @JvmField val visibility: ImageVector = placeholder("visibility")
    @JvmField val visibilityOff: ImageVector = placeholder("visibilityOff")
    @JvmField val visibilityOffPasswordIcon: ImageVector = placeholder("visibilityOffPasswordIcon")
    @JvmField val visibilityPasswordIcon: ImageVector = placeholder("visibilityPasswordIcon")

    @DrawableRes const val add: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val addBoosts: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val addresses: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val AddToBagLineItem: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val alert: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val alertIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val amex: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val amex_card: Int = R.drawable.amex_card
    @DrawableRes const val announcement: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val arrowBack: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val arrowLink: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ArrowRight: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val arrowRight: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val back: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Back: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Badge: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val boostsIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val buttonDrawable: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val cardAmex: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val cardDiscover: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val cardGeneric: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val cardMastercard: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val cardPlaceholder: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val cardVisa: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val chat: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Chat_1: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Check: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val checkboxSelected: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val checkboxUnselected: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val Checked: Int = R.drawable.ic_checked
    @DrawableRes @JvmField val checked: Int = R.drawable.ic_checked
    @DrawableRes const val chevron: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val clearpay_cta: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val clearpay_ic: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val close: Int = R.drawable.ic_close
    @DrawableRes const val closedIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val copyConfirmation: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val creditCard: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val currentLocation: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val currentLocationFull: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val default_card: Int = R.drawable.default_card
    @DrawableRes const val defaultCardIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Delivery_Truck: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val DeliveryStatus: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val DeliveryStatusIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val DeliveryStatusLeadingIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val DeliveryStatusSelected: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val diners: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Directions: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val discover: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val discover_card: Int = R.drawable.discover_card
    @DrawableRes const val eighthPaymentTypeIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val eleventhPaymentTypeIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val entriesIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val entryCancelled: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val entryStatus: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Error: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val exitSearchIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val exitStore: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val faq: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val fifthPaymentTypeIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Filter: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val firstPaymentTypeIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val flxCashDown: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val flxEnrolled: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val flxReward: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val flxRewardsBanner: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val flxRewardsBannerAlt: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val FlxRewardsLogo: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val FlxRewardsLogoAlternate: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val FlxRewardsSelected: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val FlxRewardsUnSelected: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val GiftCard: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val giftCard: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val google_pay_cta: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val google_pay_express_checkout_cta: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val google_pay_ic: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val googlePay: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val headerImage: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ic_account: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ic_account_selected: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val ic_bag: Int = R.drawable.ic_bag
    @DrawableRes const val ic_bag_selected: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ic_power: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ic_pp_express_checkout_button_v3: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ic_releases: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ic_releases_selected: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ic_shop: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ic_shop_selected: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ic_sort: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ic_storemode: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val icArrowLink: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val icFlxDown: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val icFlxReward: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val IconForward: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val icRemove: Int = R.drawable.ic_remove
    @DrawableRes const val iDeal: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ideal_cta: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ideal_ic: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Info: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val info: Int = PLACEHOLDER_DRAWABLE
    // Leading and trailing icons of RoundEdgeEditText (drawable resources).
    @DrawableRes const val Cross: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val email: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val emailIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val fingerprintIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val phoneIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val jcb: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val KebabHorizontalOptions: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val klarna: Int = R.drawable.klarna
    @DrawableRes @JvmField val Klarna: Int = R.drawable.klarna
    @DrawableRes const val klarna_cta: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val klarna_ic: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val LatestReleases: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val lock: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val lostReleaseBackground: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Mail: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val master_card: Int = R.drawable.master_card
    @DrawableRes const val masterCard: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val modalBackground: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ninthPaymentTypeIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val noConnection: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val noImage: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val noItems: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val notification: Int = R.drawable.ic_notification
    @DrawableRes const val passwordHidden: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val passwordHiddenIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val passwordShown: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val passwordVisible: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val passwordVisibleIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val payment: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val payPal: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val paypal_express_cta: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val paypal_ic: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Phone: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val phone: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val pickupStoreIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val pin: Int = R.drawable.pin
    @DrawableRes const val placeholder_image: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val placeholderIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val PlusIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ProductPickerItemBackground: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val profile: Int = R.drawable.ic_profile
    @DrawableRes const val Questionmark: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Ratings: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val releaseImageBackgroundDark: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val releaseImageBackgroundLight: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val reservationBlocked: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val reviewNavigationIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val RightShipping: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val s1: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val SaveSizes: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val scannerIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ScanSneakers: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val search: Int = R.drawable.ic_search
    @DrawableRes const val SearchIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val secondaryButtonDrawable: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val selectedPin: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val settings: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val seventhPaymentTypeIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val ShippingIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val shoppingPreferences: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val sixthPaymentTypeIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val sort: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val Star: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val storeAvailability: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val storeIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val StoreMarker: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val StorePickup: Int = R.drawable.ic_store_pickup
    @DrawableRes const val STRIPES: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val stripes: Int = R.drawable.stripes
    @DrawableRes const val stripesLogo: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val stripesPattern: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val t1: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val tabTrailingIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val tenthPaymentTypeIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val thirdPaymentTypeIcon: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val TickMark: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val toggleOff: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val toggleOn: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val trailingArrow: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes const val TurnOnLocation: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val Unchecked: Int = R.drawable.ic_unchecked
    @DrawableRes @JvmField val unchecked: Int = R.drawable.ic_unchecked
    @DrawableRes const val visa: Int = PLACEHOLDER_DRAWABLE
    @DrawableRes @JvmField val visa_card: Int = R.drawable.visa_card
}
