package com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.IntentCompat
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

/**
 * The result of the member's launch reservation (the release calendar opens it for a reservation
 * with a result): the product, the reservation's status and the launch date.
 */
class LaunchReservationResultActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = IntentCompat.getParcelableExtra(
            intent, "reserved_product_for_launch_reservation_result", LaunchReservationResultModel::class.java
        )
        if (model == null) {
            finish()
            return
        }
        title = model.name
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOfNotNull(model.name, model.status, model.launchDate).forEach { addView(TextView(context).apply { text = it }) }
        })
    }
}
