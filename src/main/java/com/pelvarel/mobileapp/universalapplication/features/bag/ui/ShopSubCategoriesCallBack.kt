package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.getEldaraPromotion

internal fun shopSubCategoriesCallBack(mainViewModel: MainViewModel) {
    // Requests a promotion with a null first argument and a fixed second value.
    mainViewModel.getEldaraPromotion(null, 27)
}
