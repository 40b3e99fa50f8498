/*
 * Packs one of several click handlers for checkout, address verification, enrollment and
 * product-detail screens into a single callable object. Its six untyped slots are cast back to
 * concrete types according to kind. The secondary constructors fill those slots for kinds 4 and 1,
 * while kinds 0, 2 and 3 are built through the primary constructor, so each caller must put every
 * argument in the slot its branch casts it from. Calling invoke dispatches on kind, and any value
 * other than 0 to 3 runs the add-to-bag branch. A slot holding the wrong type fails with a
 * ClassCastException only when invoked.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.navigation3.BooleanStateSetter
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.GiftCardAttributes
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.selectPreferredStore
import com.pelvarel.mobileapp.universalapplication.features.checkout.model.CheckoutParams
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.handlePlaceOrderAction
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.submitEnrollmentPassword
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.onUpdateGiftCardErrorValues

/**
 * Field names do not describe their contents. For kind 4, owner holds the ProductDetailsViewModel,
 * viewModel the Context, value the catentryId, addressTitle the store inventory and isShowShipping
 * the ship flag.
 */
class ShippingAddressAction(
    @JvmField val owner: Any?,
    @JvmField val state: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val value: Any?,
    @JvmField val addressTitle: Any?,
    @JvmField val isShowShipping: Any?,
    @JvmField val kind: Int,
) : () -> Unit {

    /**
     * Maps to kind 4, which reaches the else branch of invoke; the Context lands in the viewModel
     * slot and is read back only to show a toast.
     */
    constructor(
        viewModel: ProductDetailsViewModel,
        catentryId: String?,
        state: ProductDetailsState,
        storeInventory: String?,
        context: Context,
        isShip: MutableState<Boolean>,
    ) : this(viewModel, state, context, catentryId, storeInventory, isShip, 4)

    /**
     * Maps to kind 1: the verification view model goes into owner, the response into state, the
     * parameters into viewModel and the two flags into addressTitle and isShowShipping, matching
     * the casts in branch 1.
     */
    constructor(
        value: String,
        viewModel: AddressVerificationViewModel,
        response: VerifyShippingAddressResponse,
        parameters: AddAddressParameters,
        firstState: MutableState<Boolean>,
        secondState: MutableState<Boolean>,
    ) : this(viewModel, response, parameters, value, firstState, secondState, 1)

    override fun invoke() {
        when (kind) {
            // Kind 0 reads owner as the shipping state and state as its view model, the reverse of
            // what the slot names suggest.
            0 -> confirmAddressClick(
                owner as ShippingAddressState,
                state as ShippingAddressViewModel,
                viewModel as AddAddressParameters,
                value as String,
                addressTitle as String,
                isShowShipping as String,
            )
            1 -> confirmAddressSelection(
                value as String,
                owner as AddressVerificationViewModel,
                state as VerifyShippingAddressResponse,
                viewModel as AddAddressParameters,
                addressTitle as MutableState<Boolean>,
                isShowShipping as MutableState<Boolean>,
            )
            // Kind 2 delegates order placement, taking the flag from owner and the two view models
            // from the last two slots.
            2 -> handlePlaceOrderAction(
                owner as MutableState<Boolean>,
                state as CheckoutParams,
                viewModel as PaymentInfoState,
                value as EstimateDeliveryState,
                addressTitle as EstimateDeliveryViewModel,
                isShowShipping as PaymentInfoViewModel,
            )
            // Focus is cleared and the keyboard hidden before the flag in viewModel is set; a null
            // keyboard controller simply skips the hide.
            3 -> {
                (owner as FocusManager).clearFocus(force = false)
                (state as SoftwareKeyboardController?)?.hide()
                (viewModel as MutableState<Boolean>).value = true
                // The password is submitted only when the enrollment details are valid; the
                // addressTitle flag is set to true first, and the same state is handed to the
                // setter passed to submitEnrollmentPassword.
                if ((value as EnrollmentDataState).enrollmentDetailsState.isValid) {
                    (addressTitle as MutableState<Boolean>).value = true
                    submitEnrollmentPassword(
                        isShowShipping as EnrollmentViewModel,
                        BooleanStateSetter(addressTitle, 27),
                    )
                }
            }
            else -> {
                // A null catentryId becomes an empty string; it is used only for gift cards, since
                // the regular path sends the style sku as catentryId.
                val catentryId = (value as String?) ?: ""
                val isShip = (isShowShipping as MutableState<Boolean>).value
                val viewModel = owner as ProductDetailsViewModel
                val productDetailsState = state as ProductDetailsState
                // Gift cards follow a separate path that validates the recipient fields and never
                // looks at sizes or stores.
                val isGiftCard = ProductDetailsViewModel.isProductTypeListed(productDetailsState)
                val productTypeStr: String? = null
                val sizeItem = productDetailsState.sizeItem
                val productDetails = productDetailsState.productDetails
                if (isGiftCard) {
                    val toField = productDetailsState.toField
                    val email = productDetailsState.email
                    // The gift card is added to the bag only if this validation returns true.
                    val isGiftCardValid = onUpdateGiftCardErrorValues(viewModel, productDetails, productDetailsState.amount, productDetailsState.fromField, toField, email, true)
                    if (isGiftCardValid) {
                        val giftCardAttributes = GiftCardAttributes(
                            productDetailsState.email,
                            productDetailsState.fromField,
                            productDetailsState.message,
                            true,
                            productDetailsState.amount,
                            productDetailsState.toField
                        )
                        // A null hierarchy or an empty productTypes list gives "".
                        val productType = productDetails?.model?.productHierarchy?.productTypes?.firstOrNull() ?: ""
                        val sizeGroup = sizeItem?.sizeGroup ?: "null"
                        ProductDetailsViewModel.addToBag(
                            viewModel = viewModel,
                            giftCardAttributes = giftCardAttributes,
                            productType = productType,
                            shipInfo = "ELECTRONIC",
                            size = null,
                            sizeGroup = sizeGroup,
                            catentryId = catentryId,
                            storeId = null,
                            storeInventory = null
                        )
                    }
                } else {
                    // Elvis binds tighter than && and the disjunction is outermost. A size
                    // qualifies either when it equals the selected size, is active and has
                    // inventory (unknown inventory counts as none), or when its strippedSize is
                    // meaningful. So the first size with a meaningful strippedSize can win even if
                    // it is not the selected one.
                    val selectedSize = productDetails?.sizes?.firstOrNull {
                        (it.size == sizeItem?.size && it.active && it.inventory.inventoryAvailable ?: false) || it.strippedSize.isMeaningful()
                    }
                    if (selectedSize != null) {
                        // When the state says the size is available, the selected size is used;
                        // otherwise the matched size's strippedSize is used. For example, a null
                        // sizeItem with isSizeAvailable false and a match whose strippedSize is M
                        // gives size M.
                        val size = if (productDetailsState.isSizeAvailable) sizeItem?.size else selectedSize.strippedSize
                        val sku = productDetails?.style?.sku
                        val preferredStore: Store? = productDetailsState.selectPreferredStore()
                        val shipInfo = if (isShip) "SHIP" else "PICK"
                        // Shipping, or picking up without a preferred store, sends a null storeId;
                        // only pickup with a preferred store sends that store's id.
                        val storeId = if (isShip || preferredStore == null) productTypeStr else preferredStore.storeId
                        // Both a size and a non-empty sku are required; otherwise a short toast
                        // asks the user to select an available size.
                        if (size != null && sku != null && sku.length > 0) {
                            ProductDetailsViewModel.addToBag(
                                viewModel = viewModel,
                                giftCardAttributes = null,
                                productType = null,
                                shipInfo = shipInfo,
                                size = size,
                                sizeGroup = sizeItem?.sizeGroup ?: productTypeStr,
                                catentryId = sku,
                                storeId = storeId,
                                storeInventory = addressTitle as String?
                            )
                        } else {
                            val context = this.viewModel as Context
                            showToast(
                                context,
                                getLocalizedString(R.string.text_select_available_size, context),
                                0
                            )
                        }
                    } else {
                        // With no matching size, the size component is reset to null instead of
                        // adding anything.
                        viewModel.setUpdatedSizeComponent(null, null)
                    }
                    // This check runs after either outcome, so a null sizeItem still raises the
                    // navigation flag even when the item was just added using a strippedSize.
                    if (selectedSize == null || sizeItem == null) {
                        viewModel.setonNavAddToBagSelected(true)
                    }
                }
            }
        }
    }
}
