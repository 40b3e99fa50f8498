package com.pelvarel.mobileapp.universalapplication.screens.joinloyalty

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.webservice.models.JoinLoyaltyWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * FLX sign-up for the signed-in member: the phone number and postal code, filled in from the
 * caller's ORDER_SUMMARY_PHONE_NUMBER and ORDER_SUMMARY_POSTAL_CODE extras, and Join. Joined, the
 * screen closes with RESULT_OK; a refused sign-up shows the shop's message and stays.
 */
class JoinLoyaltyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phone = EditText(this).apply {
            id = R.id.et_join_flx_phone
            inputType = InputType.TYPE_CLASS_PHONE
            setText(intent.getStringExtra(Constants.ORDER_SUMMARY_PHONE_NUMBER))
        }
        val postalCode = EditText(this).apply {
            id = R.id.et_join_flx_postal_code
            setText(intent.getStringExtra("ORDER_SUMMARY_POSTAL_CODE"))
        }
        val join = Button(this).apply {
            id = R.id.btn_join_flx_submit
            setText(R.string.join_flx_submit)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(phone)
            addView(postalCode)
            addView(join)
        })
        title = getString(R.string.join_flx_title)
        join.setOnClickListener {
            join.isEnabled = false
            val body = JoinLoyaltyWS(phone.text.toString().trim(), postalCode.text.toString().trim())
            UserWebService.joinLoyalty(this, body, object : CallFinishedCallback<Unit> {
                override fun onSuccess(result: Unit) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onFailure(error: WebServiceError) {
                    join.isEnabled = true
                    showAlert(null, error.errorList?.firstOrNull()?.message ?: getString(R.string.generic_error_message))
                }
            })
        }
    }
}
