package com.pelvarel.mobileapp.universalapplication.screens.storelocator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.toStore
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.UpcomingPDPStoreAdapter
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.LaunchStoreWebService
import com.pelvarel.mobileapp.webservice.services.StoreWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * The older screens' store finder, opened in one of two ways:
 * - by the reservation entry screen (IsAppReservationFlow) to choose the stores its entry is picked
 *   up from: the stores taking part in the release of PRODUCT_SKU_KEY (the shop's launch-store
 *   search, near CurrentPurchaseOptionSearchLocation when a place was searched), listed as the
 *   upcoming product page lists stores. A tapped store is added to the stores the entry holds
 *   (SelectedStoreListKey), or taken off when it is one of them; Done hands the chosen stores back
 *   in SelectedStoreListKey with RESULT_OK, back hands nothing back;
 * - to choose the member's store (extra is_select_my_store_request): the shop's stores near a typed
 *   place; the tapped one becomes the preferred store the app keeps, and the screen ends with
 *   RESULT_OK.
 */
class StoreLocatorActivity : BaseActivity() {

    private val selectedStores = ArrayList<StoreWS>()
    private lateinit var storeList: RecyclerView
    private lateinit var doneButton: Button

    private val stores = mutableListOf<StoreResponse>()

    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("IsAppReservationFlow", false)) showLaunchStores() else showStoreFinder()
    }

    private fun showLaunchStores() {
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

    private fun showStoreFinder() {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(Toolbar(this).apply { id = R.id.toolbar })
        val searchField = EditText(this).apply {
            hint = getString(R.string.store_locator_search_bar_placeholder)
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        root.addView(searchField)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mutableListOf())
        val list = ListView(this).apply { adapter = this@StoreLocatorActivity.adapter }
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        toolbar(R.string.store_locator, CloseIconConfig())

        searchField.setOnEditorActionListener { view, _, _ ->
            view.text.toString().trim().takeIf { it.isNotEmpty() }?.let { searchStores(it) }
            true
        }
        list.setOnItemClickListener { _, _, position, _ ->
            if (intent.getBooleanExtra("is_select_my_store_request", false)) {
                PreferredStoreTransactions.save(this, stores[position].toStore())
                setResult(RESULT_OK)
            }
            finish()
        }
    }

    private fun searchStores(place: String) {
        StoreWebService.getStores(this, place, RADIUS_MILES, PAGE_SIZE, object : CallFinishedCallback<List<StoreResponse>> {
            override fun onSuccess(result: List<StoreResponse>) {
                stores.clear()
                stores.addAll(result)
                adapter.clear()
                adapter.addAll(result.map { "${it.storeName.orEmpty()}\n${it.formattedAddress.orEmpty()}" })
            }

            override fun onFailure(error: WebServiceError) {
                showAlert(null, error.errorList?.firstOrNull()?.message ?: getString(R.string.generic_error_message))
            }
        })
    }

    companion object {
        private const val RADIUS_MILES = 50
        private const val PAGE_SIZE = 20
    }
}
