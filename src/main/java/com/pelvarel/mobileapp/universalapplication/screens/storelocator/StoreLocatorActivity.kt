package com.pelvarel.mobileapp.universalapplication.screens.storelocator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.UpcomingPDPStoreAdapter
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.LaunchStoreWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * The store list that the reservation entry screen opens (IsAppReservationFlow) to choose the
 * stores its entry is picked up from: the stores taking part in the release of PRODUCT_SKU_KEY
 * (the shop's launch-store search, near CurrentPurchaseOptionSearchLocation when a place was
 * searched), listed as the upcoming product page lists stores. A tapped store is added to the
 * stores the entry holds (SelectedStoreListKey), or taken off when it is one of them; Done hands
 * the chosen stores back in SelectedStoreListKey with RESULT_OK, back hands nothing back.
 */
class StoreLocatorActivity : BaseActivity() {

    private val selectedStores = ArrayList<StoreWS>()
    private lateinit var storeList: RecyclerView
    private lateinit var doneButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IntentCompat.getParcelableArrayListExtra(intent, "SelectedStoreListKey", StoreWS::class.java)?.let {
            selectedStores.addAll(it)
        }
        storeList = RecyclerView(this).apply {
            id = R.id.rv_store_locator_list
            layoutManager = LinearLayoutManager(this@StoreLocatorActivity)
        }
        doneButton = Button(this).apply {
            id = R.id.btn_store_locator_done
            setOnClickListener { returnSelectedStores() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(storeList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(doneButton, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        })
        title = getString(R.string.store_locator_choose)
        showSelectionCount()

        LaunchStoreWebService.getLaunchLocator(
            this,
            intent.getStringExtra("PRODUCT_SKU_KEY"),
            intent.getStringExtra("CurrentPurchaseOptionSearchLocation"),
            null,
            null,
            object : CallFinishedCallback<StoreFinderSearchPageWS> {
                override fun onSuccess(result: StoreFinderSearchPageWS) {
                    storeList.adapter = UpcomingPDPStoreAdapter(this@StoreLocatorActivity, result.stores?.toMutableList()) { store, _ ->
                        toggle(store)
                    }
                }

                override fun onFailure(error: WebServiceError) {
                    val message = error.errorList?.firstNotNullOfOrNull { it.message?.takeIf(String::isNotBlank) }
                    showAlert(null, message ?: getString(R.string.generic_error_message))
                }
            }
        )
    }

    private fun toggle(store: StoreWS) {
        val held = selectedStores.indexOfFirst { it.id == store.id }
        if (held >= 0) selectedStores.removeAt(held) else selectedStores.add(store)
        showSelectionCount()
    }

    private fun showSelectionCount() {
        doneButton.text = "${getString(R.string.store_locator_done)} (${selectedStores.size})"
    }

    private fun returnSelectedStores() {
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("SelectedStoreListKey", selectedStores))
        finish()
    }
}
