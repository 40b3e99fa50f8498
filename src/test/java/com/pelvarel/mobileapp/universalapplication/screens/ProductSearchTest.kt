package com.pelvarel.mobileapp.universalapplication.screens

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.InfoCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(ShopAppRunner::class)
class ProductSearchTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheLegacyWebServicesAtTheShop() {
        WebService.setBaseUrl(app, System.getProperty("shop.baseUrl")!!)
    }

    @Test
    fun aTypedQueryShowsTheShopsProductsAndAQueryWithoutProductsShowsNoResult() {
        // opened without extras, the search opens with its field
        val activity = Robolectric.buildActivity(ProductSearchActivity::class.java).setup().get()
        val searchItem = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        assertTrue(searchItem.isActionViewExpanded)
        val searchView = searchItem.actionView as SearchView

        searchView.setQuery("adidas", true)
        val results = activity.findViewById<RecyclerView>(R.id.recycler_view_shop_search_result)
        assertTrue(Screens.waitFor(20) { results.adapter?.itemCount == 3 })
        assertEquals("3 Results", activity.findViewById<TextView>(R.id.tv_filter_results).text.toString())
        assertEquals(
            setOf("Adidas Ultraboost 22", "Adidas Samba OG", "Adidas Essentials 3-Stripes Pants"),
            (0 until 3).map { position ->
                val adapter = results.adapter!!
                val holder = adapter.createViewHolder(results, adapter.getItemViewType(position))
                adapter.bindViewHolder(holder, position)
                holder.itemView.findViewById<TextView>(R.id.tv_product_name).text.toString()
            }.toSet()
        )
        assertEquals(View.VISIBLE, results.visibility)

        // the field again: the search is kept as a recent search (listed; the screen keeps the
        // list hidden the first time the field reopens after a search)
        searchItem.expandActionView()
        val recent = activity.findViewById<LinearLayout>(R.id.ll_recent_product_search_list)
        assertTrue(Screens.waitFor(5) { recent.childCount == 1 })
        assertEquals("adidas", (recent.getChildAt(0) as TextView).text.toString())

        // a mistake: a query no product matches shows the no-result card with another try
        searchView.setQuery("zzqx", true)
        val card = activity.findViewById<InfoCard>(R.id.view_no_product_search_result)
        assertTrue(Screens.waitFor(20) { card.visibility == View.VISIBLE })
        assertEquals("No results for \"zzqx\"", card.text.toString())
        assertEquals(View.GONE, results.visibility)
    }
}
