package com.pelvarel.mobileapp.universalapplication.screens.headstart

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.IntentCompat
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.HeadStartRedeemBodyWS
import com.pelvarel.mobileapp.webservice.models.HeadStartRedeemDataWS
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * Head starts for a release entry (the reservation under "event_reservation_info"): how many the
 * entry has (redeemed plus the tier's) and how many more it can take, and a button that spends
 * points on one more. A head start added sets RESULT_OK.
 */
class HeadStartActivity : BaseActivity() {

    private lateinit var counts: TextView
    private lateinit var addHeadStart: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        counts = TextView(this).apply { id = R.id.tv_head_starts_counts }
        addHeadStart = Button(this).apply {
            id = R.id.btn_add_head_start
            setText(R.string.head_start_add)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(counts)
            addView(addHeadStart)
        })
        title = getString(R.string.head_start_title)
        val reservation = IntentCompat.getParcelableExtra(intent, Constants.EVENT_RESERVATION_INFO, EventReservationInfoWS::class.java)
        showCounts(reservation)
        addHeadStart.setOnClickListener { reservation?.reservationId?.let(::redeem) }
    }

    private fun showCounts(reservation: EventReservationInfoWS?) {
        val added = reservation?.headStartsRedeemed.checkForNull() + reservation?.headStartsFromTier.checkForNull()
        val available = reservation?.maxHeadStartsTotal.checkForNull() - added
        counts.text = formatWithMap(
            getString(R.string.head_start_counts),
            mapOf("{ADDED}" to added.toString(), "{AVAILABLE}" to available.toString())
        )
        addHeadStart.isEnabled = reservation?.reservationId != null && available > 0
    }

    private fun redeem(reservationId: String) {
        addHeadStart.isEnabled = false
        ReservationWebService.redeemHeadStart(
            this,
            reservationId,
            HeadStartRedeemBodyWS(HeadStartRedeemDataWS(1)),
            object : CallFinishedCallback<EventReservationInfoWS> {
                override fun onSuccess(result: EventReservationInfoWS) {
                    setResult(Activity.RESULT_OK)
                    showCounts(result)
                }

                override fun onFailure(error: WebServiceError) {
                    addHeadStart.isEnabled = true
                    showAlert(null, error.errorList?.firstOrNull()?.message ?: getString(R.string.generic_error_message))
                }
            }
        )
    }
}
