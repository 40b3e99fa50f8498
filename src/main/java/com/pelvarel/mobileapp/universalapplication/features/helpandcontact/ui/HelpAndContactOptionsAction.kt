package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui

import android.content.Context
import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.account.ui.HelpAndContactNavAction
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Zero-argument action for the help and contact options. The kind must match the types of handler
 * and host, or the casts throw ClassCastException.
 */
class HelpAndContactOptionsAction(
    // 0: handler is an AccountViewModel and host a CoroutineScope;
    // otherwise handler is a Function1 and host a NavController.
    val handler: Any,
    val host: Any,
    val viewModel: HelpAndContactViewModel,
    val context: Context,
    val kind: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val accountViewModel = handler as AccountViewModel
                // The analytics event is recorded before the coroutine starts, so it is logged on
                // every invocation.
                accountViewModel.accountScreenCallAnalytics("Account: Help & Contact: Chat", "account")
                (host as CoroutineScope).launch {
                    openContactUs(accountViewModel, viewModel, context)
                }
            }
            else -> {
                // Other kinds wrap a HelpAndContactNavAction of kind 6 in a ContactOptions sheet
                // titled title_contact_options. They pass it to the handler function.
                val contactOptions = BottomSheetContent.ContactOptions(
                    AppResources.string.title_contact_options,
                    HelpAndContactNavAction(host as NavController, viewModel, context, 6)
                )
                (handler as (Any) -> Unit).invoke(contactOptions)
            }
        }
    }
}
