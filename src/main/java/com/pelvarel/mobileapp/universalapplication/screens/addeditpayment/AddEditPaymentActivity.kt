package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.CreditCardTypeEnum
import com.pelvarel.mobileapp.universalapplication.common.encryptCard
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditPaymentBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.webservice.models.PaymentKeyWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.widgets.validators.FieldValidator
import java.time.YearMonth

/**
 * The add-card form of the older screens (fragment_add_edit_payment), which the reservation entry
 * screens open with IS_LAUNCH_RESERVATION_FLOW (it shows the launch-reservation note under the
 * default checkbox). The card is checked as the app's add-card screen checks it (a known card
 * type, the Luhn sum, a month MMYY not past, a 3-4 digit code), encrypted with the shop's payment
 * key (encryptCard, as the app's add-card screen does) and saved to the signed-in member's cards;
 * a saved card closes the screen with RESULT_OK, back with RESULT_CANCELED.
 */
class AddEditPaymentActivity : BaseActivity() {

    private lateinit var binding: FragmentAddEditPaymentBinding
    private var paymentKey: String? = null

    override fun mustBeAuthenticated() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentAddEditPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // no card scanner in this app
        binding.imageButtonCardCapture.visibility = View.GONE
        binding.tvDefaultPaymentLaunchReservation.visibility =
            if (intent.getBooleanExtra("IS_LAUNCH_RESERVATION_FLOW", false)) View.VISIBLE else View.GONE

        binding.ffvCardNumber.addValidator(object : FieldValidator(this, getString(R.string.card_number_description)) {
            override fun errorFor(value: String): String? = required(value)
                ?: getString(R.string.credit_card_invalid).takeUnless { isCardNumber(value.filter(Char::isDigit)) }
        })
        binding.ffvCcExpirationDate.addValidator(object : FieldValidator(this, getString(R.string.expiration_date_invalid)) {
            override fun errorFor(value: String): String? =
                getString(R.string.expiration_date_invalid).takeUnless { expiry(value) != null }
        })
        binding.ffvCcSecurityCode.addValidator(object : FieldValidator(this, getString(R.string.security_code)) {
            override fun errorFor(value: String): String? =
                getString(R.string.cvv_code_error).takeUnless { value.matches(Regex("\\d{3,4}")) }
        })

        PaymentWebService.getPaymentKey(this, object : CallFinishedCallback<PaymentKeyWS> {
            override fun onSuccess(result: PaymentKeyWS) {
                paymentKey = result.paymentKey
            }

            override fun onFailure(error: WebServiceError) = showError(error)
        })

        binding.buttonSavePaymentMethod.setOnClickListener { save() }
    }

    /** A known card type, 13 to 19 digits and a right Luhn sum. */
    private fun isCardNumber(digits: String): Boolean {
        if (digits.length !in 13..19 || CreditCardTypeEnum.fromNumber(digits) == CreditCardTypeEnum.UNKNOWN) return false
        val sum = digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    /** Month and four-digit year of an expiry typed MMYY or MM/YY, null when malformed or past. */
    private fun expiry(value: String): Pair<String, String>? {
        val digits = value.filter(Char::isDigit)
        if (digits.length != 4) return null
        val month = digits.take(2)
        val year = "20" + digits.takeLast(2)
        if (month.toInt() !in 1..12 || YearMonth.of(year.toInt(), month.toInt()).isBefore(YearMonth.now())) return null
        return month to year
    }

    private fun save() {
        val fields = listOf(binding.ffvCardNumber, binding.ffvCcExpirationDate, binding.ffvCcSecurityCode)
        // every field shows its error at once
        if (!fields.map { it.validate() }.all { it }) return
        val number = binding.ffvCardNumber.text.orEmpty().filter(Char::isDigit)
        val (month, year) = expiry(binding.ffvCcExpirationDate.text.orEmpty()) ?: return
        val cvv = binding.ffvCcSecurityCode.text.orEmpty()
        val key = paymentKey
        val encrypted = key?.let { encryptCard(number, month, year, cvv, it) }
        if (encrypted == null) {
            showAlert(null, getString(R.string.generic_error_message))
            return
        }
        val card = Card(
            cardNumber = number,
            expiryMonth = month,
            expiryYear = year,
            defaultPayment = binding.cbDefaultPayment.isChecked,
            encryptedCardNumber = encrypted.encryptedCardNumber,
            encryptedExpiryMonth = encrypted.encryptedExpiryMonth,
            encryptedExpiryYear = encrypted.encryptedExpiryYear,
            encryptedSecurityCode = encrypted.encryptedSecurityCode,
            paymentMethod = "CREDITCARD",
            customerCoreId = WebServiceSharedPrefManager(this).getCCoreCustomerID(),
            cardTypeCode = CreditCardTypeEnum.fromNumber(number).typeCode,
            cardNumberLastFour = number.takeLast(4)
        )
        showProgressDialogWithMessage(getString(R.string.entry_submission_add_payment))
        PaymentWebService.addAUserPayment(this, card, object : CallFinishedCallback<PaymentWS> {
            override fun onSuccess(result: PaymentWS) {
                dismissProgressDialog()
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFailure(error: WebServiceError) {
                dismissProgressDialog()
                showError(error)
            }
        })
    }

    private fun showError(error: WebServiceError) {
        val message = error.errorList?.firstNotNullOfOrNull { it.message?.takeIf(String::isNotBlank) }
        showAlert(null, message ?: getString(R.string.generic_error_message))
    }
}
