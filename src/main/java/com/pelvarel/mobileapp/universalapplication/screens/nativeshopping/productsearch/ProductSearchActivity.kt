package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

/**
 * Hosts the product search and hands it the launch intent's extras (a search link's query, a
 * category, or the store to search in); without extras the search opens with its field.
 */
class ProductSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragment(ProductSearchFragment.newInstance(intent?.extras), android.R.id.content)
        }
    }
}
