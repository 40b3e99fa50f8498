package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet

import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagCallbackAdapter
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentViewModelActionAdapter

/**
 * Each subclass describes one bottom sheet. The defaults here give an apply button with the
 * primary button shown, no secondary button, no divider and no custom color; subclasses override
 * only what differs.
 */
sealed class BottomSheetContent {
    /**
     * A string resource id, as are the button texts.
     */
    abstract val title: Int
    open val primaryButtonText = R.string.btn_text_apply
    /**
     * Not open, so every subclass shares the same clear-all text.
     */
    val clearAllButtonText = R.string.btn_text_clear_all
    open val useCustomColor = false
    open val showDivider = false
    open val usePrimaryButton = true
    open val useSecondaryButton = false

    /**
     * Data-class equality compares every property, including the callbacks, so two otherwise equal
     * instances built with different lambda objects are not equal.
     */
    data class Sort(
        override val title: Int = R.string.title_sort_by,
        override val useCustomColor: Boolean = true,
        val sortValue: List<Pair<Int, String>>,
        val callback: (SortType) -> Unit
    ) : BottomSheetContent()

    data class Quantity(
        override val title: Int = R.string.title_quantity,
        override val primaryButtonText: Int = R.string.confirm,
        override val useCustomColor: Boolean = true,
        val quantityList: List<QuantityData>,
        val selectedValue: Int,
        val callback: BagCallbackAdapter
    ) : BottomSheetContent()

    data class BirthDate(
        override val title: Int = R.string.birthday_month_text,
        override val primaryButtonText: Int = R.string.confirm,
        override val useCustomColor: Boolean = true,
        val selectedValue: TimeUtils.Month,
        val callback: EnrollmentViewModelActionAdapter
    ) : BottomSheetContent()

    /**
     * Both button flags default to false, so primaryButtonText takes effect only when a caller
     * turns the primary button on.
     */
    data class PromoCode(
        override val title: Int = R.string.title_promo_code,
        override val primaryButtonText: Int = R.string.btn_text_apply,
        override val usePrimaryButton: Boolean = false,
        override val useSecondaryButton: Boolean = false,
        val isFromCheckout: Boolean = false,
        val callback: (String) -> Unit,
        val callbackDismiss: (Boolean) -> Unit
    ) : BottomSheetContent()

    /**
     * The title has no default and must always be passed.
     */
    data class ContactOptions(
        override val title: Int,
        override val usePrimaryButton: Boolean = false,
        val phoneNumber: Int = R.string.customer_service_number_formatted,
        val callback: () -> Unit
    ) : BottomSheetContent()

    /**
     * The title default reads isShipToMe and isStorePickup, so it must stay declared after them.
     * Null counts as false: the plural title is used only when both are true, otherwise the
     * singular one.
     */
    data class EntryOptions(
        override val usePrimaryButton: Boolean = false,
        val isShipToMe: Boolean?,
        val isStorePickup: Boolean?,
        override val title: Int =
            if (isShipToMe == true && isStorePickup == true) R.string.title_entry_options
            else R.string.title_entry_option,
        val callback: (EntryOption) -> Unit = {}
    ) : BottomSheetContent()

    data class CheckoutCVV(
        override val title: Int = R.string.title_confirm_cvv,
        override val primaryButtonText: Int = R.string.btn_confirm_and_place_order,
        override val usePrimaryButton: Boolean = false,
        override val useSecondaryButton: Boolean = false,
        val state: EstimateDeliveryState,
        val cardExpiryFormatted: String,
        val cardEndingNumber: String,
        val callback: (String) -> Unit,
        val callbackDismiss: () -> Unit
    ) : BottomSheetContent()

    data class FlxCash(
        override val title: Int = R.string.flx_cash_title_text,
        override val primaryButtonText: Int = R.string.btn_text_apply,
        override val usePrimaryButton: Boolean = false,
        override val useSecondaryButton: Boolean = false,
        val flxCashCheckoutViewModel: FlxCashCheckoutViewModel,
        val onUpdateCheckout: () -> Unit,
        val coupons: List<CheckoutCouponData>,
        val callback: (String) -> Unit,
        val callbackDismiss: () -> Unit
    ) : BottomSheetContent()

    /**
     * primaryButtonText has no default here. Store may be null, and both callbacks pass that
     * nullable store through unchanged.
     */
    data class StoreAddress(
        override val title: Int = R.string.title_store_details,
        override val primaryButtonText: Int,
        override val useCustomColor: Boolean = true,
        override val usePrimaryButton: Boolean = true,
        override val showDivider: Boolean = true,
        val showTertiaryButton: Boolean,
        val textTertiaryButton: String,
        val store: Store?,
        val callback: (Store?) -> Unit,
        val callbackTertiaryButton: (Store?) -> Unit,
        val onDismiss: () -> Unit,
        val isMyStore: Boolean,
        val isNearestStore: Boolean = false,
        val isSizeSelected: Boolean,
        val storeLocatorAction: StoreLocatorAction? = null
    ) : BottomSheetContent()

    data class InStoreLocationOptions(
        override val title: Int = R.string.in_store_location_alert_title,
        override val primaryButtonText: Int = R.string.confirm,
        override val useCustomColor: Boolean = true,
        val selectedValue: String,
        val callback: (Int) -> Unit,
        val storeSectionList: List<StoreSection>,
    ) : BottomSheetContent()

    /**
     * Unlike the other pickers, Region has no default title.
     */
    data class Region(
        override val title: Int,
        override val primaryButtonText: Int = R.string.confirm,
        override val useCustomColor: Boolean = true,
        val regionList: List<RegionData>,
        val selectedValue: String,
        val callback: (Int) -> Unit,
    ) : BottomSheetContent()
}
