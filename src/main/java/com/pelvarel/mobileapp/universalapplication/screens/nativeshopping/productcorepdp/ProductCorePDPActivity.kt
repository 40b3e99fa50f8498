package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.IntentCompat
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.utils.Constants

/**
 * The product-core product page of one SKU (PRODUCT_SKU_KEY), told whether the product is out of
 * stock and when it launched (PCORE_OUT_OF_STOCK).
 */
class ProductCorePDPActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context, sku: String, pCoreOutOfStock: PCoreOutOfStock? = null): Intent =
            Intent(context, ProductCorePDPActivity::class.java)
                .putExtra(Constants.PRODUCT_SKU_KEY, sku)
                .putExtra(Constants.PCORE_OUT_OF_STOCK, pCoreOutOfStock)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sku = intent.getStringExtra(Constants.PRODUCT_SKU_KEY)
        if (sku.isNullOrBlank()) {
            finish()
            return
        }
        val outOfStock = IntentCompat.getParcelableExtra(intent, Constants.PCORE_OUT_OF_STOCK, PCoreOutOfStock::class.java)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOfNotNull(sku, outOfStock?.launchDate).forEach { addView(TextView(context).apply { text = it }) }
        })
    }
}
