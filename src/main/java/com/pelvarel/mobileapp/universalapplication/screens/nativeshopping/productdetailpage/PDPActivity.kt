package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.IntentCompat
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.utils.Constants

/** The product page of the older screens: the product of the PDP_MODEL_KEY extra, its name and SKU. */
class PDPActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = IntentCompat.getParcelableExtra(intent, Constants.PDP_MODEL_KEY, PDPModel::class.java)
        if (model == null) {
            finish()
            return
        }
        title = model.name
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOfNotNull(model.name, model.currentSku).forEach { addView(TextView(context).apply { text = it }) }
        })
    }
}
