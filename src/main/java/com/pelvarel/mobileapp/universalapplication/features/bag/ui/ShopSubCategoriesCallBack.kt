package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.getEldaraPromotion

internal fun shopSubCategoriesCallBack(mainViewModel: MainViewModel) {
    // Requests a promotion with the default arguments (27 was the compiled call's default-argument mask).
    mainViewModel.getEldaraPromotion()
}
