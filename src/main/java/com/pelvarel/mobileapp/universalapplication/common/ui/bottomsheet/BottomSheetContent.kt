package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet

import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.Coupon
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.RegionData
import com.pelvarel.mobileapp.core.data.search.model.Sort as SortOption
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel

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
     * instances built with different lambda objects are not equal. The constructors hold only what
     * a sheet shows and reports; titles, button texts and flags are fixed per sheet in the bodies.
     */
    data class Sort(
        val callback: (String) -> Unit,
        val sortValue: List<SortOption>,
    ) : BottomSheetContent() {
        override val title: Int = R.string.title_sort_by
        override val useCustomColor: Boolean = true
    }

    /** [callback] receives the picked quantity; [selectedValue] is the current one. */
    data class Quantity(
        val quantityList: List<Int>,
        val selectedValue: Int,
        val callback: (Int) -> Unit
    ) : BottomSheetContent() {
        override val title: Int = R.string.title_quantity
        override val primaryButtonText: Int = R.string.confirm
        override val useCustomColor: Boolean = true
    }

    data class BirthDate(
        val selectedValue: TimeUtils.Month,
        val callback: (TimeUtils.Month) -> Unit
    ) : BottomSheetContent() {
        override val title: Int = R.string.birthday_month_text
        override val primaryButtonText: Int = R.string.confirm
        override val useCustomColor: Boolean = true
    }

    /**
     * Both button flags default to false, so primaryButtonText takes effect only when a caller
     * turns the primary button on. [callback] receives the bag the applied code gave.
     */
    data class PromoCode(
        override val title: Int = R.string.title_promo_code,
        override val primaryButtonText: Int = R.string.btn_text_apply,
        override val usePrimaryButton: Boolean = false,
        override val useSecondaryButton: Boolean = false,
        val isFromCheckout: Boolean = false,
        val callback: (UpdateBagResponse) -> Unit,
        val callbackDismiss: (Boolean) -> Unit
    ) : BottomSheetContent()

    /**
     * The title has no default and must always be passed.
     */
    data class ContactOptions(
        override val title: Int,
        val callback: () -> Unit
    ) : BottomSheetContent() {
        override val usePrimaryButton: Boolean = false
        val phoneNumber: Int = R.string.customer_service_number_formatted
    }

    /**
     * Null counts as false: the plural title is used only when both are true, otherwise the
     * singular one.
     */
    data class EntryOptions(
        val isShipToMe: Boolean?,
        val isStorePickup: Boolean?,
    ) : BottomSheetContent() {
        override val usePrimaryButton: Boolean = false
        override val title: Int =
            if (isShipToMe == true && isStorePickup == true) R.string.title_entry_options
            else R.string.title_entry_option
    }

    /** [onContinue] receives the entered CVV; [onClose] runs when the sheet is closed. */
    data class CheckoutCVV(
        val estimateDeliveryState: EstimateDeliveryState,
        val expiryDate: String,
        val cardNumberLast: String,
        val onContinue: (String) -> Unit,
        val onClose: () -> Unit
    ) : BottomSheetContent() {
        override val title: Int = R.string.title_confirm_cvv
        override val primaryButtonText: Int = R.string.btn_confirm_and_place_order
        override val usePrimaryButton: Boolean = false
    }

    /**
     * [applyFlxCash] receives the bag after a coupon is applied; [removeFlxCash] updates checkout
     * once the apply request completes; [showRemovalConfirmation] asks before a coupon is removed.
     */
    data class FlxCash(
        val flxCashCheckoutViewModel: FlxCashCheckoutViewModel,
        val coupons: List<Coupon>,
        val applyFlxCash: (UpdateBagResponse) -> Unit,
        val showRemovalConfirmation: () -> Unit,
        val removeFlxCash: () -> Unit
    ) : BottomSheetContent() {
        override val title: Int = R.string.flx_cash_title_text
        override val usePrimaryButton: Boolean = false
    }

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
        val selectedValue: String,
        val callback: (String) -> Unit,
        val storeSectionList: List<String>,
    ) : BottomSheetContent() {
        override val title: Int = R.string.in_store_location_alert_title
        override val primaryButtonText: Int = R.string.confirm
        override val useCustomColor: Boolean = true
    }

    /**
     * Unlike the other pickers, Region has no default title.
     */
    data class Region(
        override val title: Int,
        val selectedValue: String,
        val regionList: List<RegionData>,
        val callback: (String) -> Unit,
    ) : BottomSheetContent() {
        override val primaryButtonText: Int = R.string.confirm
        override val useCustomColor: Boolean = true
    }
}
