package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui;

import android.content.Context;

import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.HelpAndContactNavAction;
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel;
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument action for the help and contact options. The kind must match the types of handler
 * and host, or the casts throw ClassCastException.
 */
public final class HelpAndContactOptionsAction implements Function0<Unit> {
    // 0: handler is an AccountViewModel and host a CoroutineScope;
    // otherwise handler is a Function1 and host a NavController.
    public final int kind;
    public final Object handler;
    public final Context context;
    public final Object host;
    public final HelpAndContactViewModel viewModel;

    public HelpAndContactOptionsAction(Object handler, Object host, HelpAndContactViewModel helpAndContactViewModel, Context context, int i) {
        this.kind = i;
        this.handler = handler;
        this.host = host;
        this.viewModel = helpAndContactViewModel;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                AccountViewModel accountViewModel = (AccountViewModel) this.handler;
                // The analytics event is recorded before the coroutine starts, so it is logged on
                // every invocation.
                accountViewModel.accountScreenCallAnalytics("Account: Help & Contact: Chat", "account");
                BuildersKt.c((CoroutineScope) this.host, null, null, new HelpAndContactScreenKt$HelpAndContactScreen$2$3$1$1(accountViewModel, this.viewModel, this.context, null), 3);
                return Unit.INSTANCE;
            default:
                // Other kinds wrap a HelpAndContactNavAction of kind 6 in a ContactOptions sheet
                // titled title_contact_options. They pass it to the handler function.
                int i = AppResources.string.title_contact_options;
                BottomSheetContent.ContactOptions contactOptions = new BottomSheetContent.ContactOptions(i, new HelpAndContactNavAction((NavController) this.host, this.viewModel, this.context, 6));
                ((Function1) this.handler).invoke(contactOptions);
                return Unit.INSTANCE;
        }
    }
}
