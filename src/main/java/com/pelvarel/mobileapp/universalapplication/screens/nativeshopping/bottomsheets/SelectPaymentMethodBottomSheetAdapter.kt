/*
 * Renders each saved payment method as one list row. A row shows the card icon, the card digits
 * with asterisks removed, a shortened expiry, and either the default and selected labels or a
 * select button. The host supplies the list and a listener, and the only event passed back is a
 * tap on a row's select button, which hands over that row's payment object. The list is only read
 * here, so the row count comes from what the constructor received.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelvarel.mobileapp.core.utils.CreditCardTypeUtil
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemSelectPaymentMethodBinding
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants
import com.pelvarel.mobileapp.webservice.models.PaymentWS

class SelectPaymentMethodBottomSheetAdapter(
    private val paymentList: List<PaymentWS>,
    context: Context,
    private val selectPaymentBottomSheetAdapterListener: SelectPaymentBottomSheetAdapterListener
) :
    RecyclerView.Adapter<SelectPaymentMethodBottomSheetAdapter.ViewHolder>() {

    /**
     * Built once from the constructor context and reused for every row; the context itself is not
     * stored.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Implemented by the host. Default rows hide their select button, so only non-default rows can
     * raise this call.
     */
    interface SelectPaymentBottomSheetAdapterListener {
        fun onSelectButtonClicked(paymentWS: PaymentWS)
    }

    inner class ViewHolder(val binding: ItemSelectPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Passes false for attaching to the parent because RecyclerView adds the row view itself.
         */
        val itemView = ItemSelectPaymentMethodBinding.inflate(inflater, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = paymentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        with(holder.binding) {
            val context = holder.itemView.context
            val paymentEntity = paymentList[position]
            // The icon and digits are set only when a card number is present. When it is null or
            // blank, the digits view is hidden and the icon is left untouched.
            if (paymentEntity.cardNumber.isNotNullOrBlank()) {
                val cardTypeCode: String? = paymentEntity.cardType?.code
                if (cardTypeCode != null && context != null) {
                    ivCardTypeIcon.setImageDrawable(CreditCardTypeUtil.getCardDrawable(context, cardTypeCode))
                }
                val strCardNumber = (paymentEntity.cardNumber)
                tvCardLast4.visibility = View.VISIBLE
                // Removes every asterisk from the masked number, so "****1234" becomes "1234".
                tvCardLast4.text = strCardNumber?.replace("\\*".toRegex(), "")
            } else {
                tvCardLast4.visibility = View.GONE
            }

            // Null or blank parts become empty strings so month and year can be joined and tested
            // together.
            val cardExpireMonth =
                if (paymentEntity.expiryMonth.isNotNullOrBlank()) paymentEntity.expiryMonth else ""
            val cardExpireYear =
                if (paymentEntity.expiryYear.isNotNullOrBlank()) paymentEntity.expiryYear else ""

            // The expiry line shows if either part has text and is hidden when both are blank.
            if ((cardExpireMonth + cardExpireYear).isNotNullOrBlank()) {
                tvCardExpireDate.visibility = View.VISIBLE
                // Fills the template's month and year tokens. The year drops its first two
                // characters, so "2027" gives "27" and a two-character year becomes empty.
                tvCardExpireDate.text = formatWithMap(
                    context.getString(R.string.payment_method_bottom_sheet_card_expires), mapOf(
                        StringResourceTokenConstants.CARD_EXPIRY_MONTH to cardExpireMonth,
                        StringResourceTokenConstants.CARD_EXPIRY_YEAR to cardExpireYear?.drop(2)
                    )
                )
            } else {
                tvCardExpireDate.visibility = View.GONE
            }

            // The default entry shows both labels and hides the button; every other entry shows
            // only the button.
            if (paymentEntity.defaultPayment) {
                tvIsDefault.visibility = View.VISIBLE
                tvIsSelected.visibility = View.VISIBLE
                btnSelect.visibility = View.GONE
            } else {
                tvIsDefault.visibility = View.GONE
                tvIsSelected.visibility = View.GONE
                btnSelect.visibility = View.VISIBLE
            }

            // Set again on every bind so the click reports the entity now bound at this position.
            btnSelect.setOnClickListener {
                selectPaymentBottomSheetAdapterListener.onSelectButtonClicked(paymentEntity)
            }
        }
    }
}
