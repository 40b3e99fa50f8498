package com.pelvarel.mobileapp.universalapplication.screens.storelocator

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.toStore
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.webservice.services.StoreWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * The older screens' store finder, opened to choose the member's store (extra
 * is_select_my_store_request): the shop's stores near a typed place; the tapped one becomes the
 * preferred store the app keeps, and the screen ends with RESULT_OK.
 */
class StoreLocatorActivity : BaseActivity() {

    private val stores = mutableListOf<StoreResponse>()

    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
