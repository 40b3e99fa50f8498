package com.pelvarel.mobileapp.universalapplication.features.login;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;

import app.navigation2.NavHostRoutesLambda;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.AccountNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.DeepLinkUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

/**
 * Back action for the sign-in screen. A null deep link, or one that passes the "deep_link_param"
 * check, goes back up the stack. Any other deep link opens the account screen.
 */
public final class SignInDeepLinkHandler implements Function0 {
    public final String deepLink;
    public final NavHostController navController;
    public final boolean notifyMainViewModel;
    public final MainViewModel mainViewModel;

    public SignInDeepLinkHandler(String str, NavHostController navHostController, boolean z, MainViewModel mainViewModel) {
        this.deepLink = str;
        this.navController = navHostController;
        this.notifyMainViewModel = z;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        String str = this.deepLink;
        NavHostController navHostController = this.navController;
        if (str == null || StringsKt.k(str, "deep_link_param", false)) {
            // The main view model is notified only when the flag is set, and the notification is
            // started before navigating up.
            if (this.notifyMainViewModel) {
                BuildersKt.e(new WelcomeScreenNavGraphKt$signInScreen$1$navigateBack$1$1$2(this.mainViewModel, null));
            }
            DeepLinkUtilsKt.navigateUpSafely(navHostController);
        } else {
            // The nav options are built from the same controller that performs the navigation.
            AccountNavGraphKt.navigateToAccount(navHostController, NavOptionsBuilderKt.navOptions(new NavHostRoutesLambda(navHostController, 10)));
        }
        return Unit.INSTANCE;
    }
}
