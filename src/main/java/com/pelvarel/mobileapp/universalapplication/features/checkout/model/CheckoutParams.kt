/*
 * Holds, as one immutable value, the navigation controller, manager wrapper, main activity and
 * bottom-sheet callback that checkout code uses.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.model

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.wrapper.ManagerWrapper

data class CheckoutParams(
    val navController: NavHostController,
    val managerWrapper: ManagerWrapper,
    val mainActivity: MainActivity,
    val sheetContent: (BottomSheetContent) -> Unit,
)
