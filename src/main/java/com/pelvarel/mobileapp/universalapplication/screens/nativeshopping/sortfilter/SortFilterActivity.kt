package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.SortAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adapters.SortMenuAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.OnRecyclerViewItemClickListener
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS

/**
 * The product search's sort screen: the sorts of the last search answer (extra
 * product_search_text_label), the one applied checked (default_selection_sort). A tapped sort ends
 * the screen with RESULT_OK, the search's query as selected_filter (its filters stay; the search
 * screen's chips remove them) and the sort's code as selected_sort.
 */
class SortFilterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val response = IntentCompat.getParcelableExtra(intent, "product_search_text_label", ProductSearchPaginatedResponseWS::class.java)
        val defaultSelection = intent.getIntExtra("default_selection_sort", -1)
        val sorts = response?.sorts.orEmpty()

        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(Toolbar(this).apply { id = R.id.toolbar })
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@SortFilterActivity) }
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        toolbar(R.string.ic_content_desc_sort, CloseIconConfig())

        val items = sorts.mapIndexed { index, sort ->
            SortAM(sort.name, if (defaultSelection >= 0) index == defaultSelection else sort.selected == true)
        }.toMutableList()
        list.adapter = SortMenuAdapter(items, object : OnRecyclerViewItemClickListener {
            override fun onItemClick(position: Int) {
                setResult(RESULT_OK, Intent()
                    .putExtra("selected_filter", response?.productSearchQuery.orEmpty())
                    .putExtra("selected_sort", sorts[position].code.orEmpty()))
                finish()
            }
        })
    }
}
