/*
 * Gives each action code, fixed at construction, one response and exposes it as a no-argument
 * Kotlin callback. Codes 0 to 7 each pick a toast text. Every other code passes the Context to
 * Sydalio when it is an Activity, and a short toast reports anything that call throws. Every path
 * returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import android.app.Activity;
import android.content.Context;

import com.sydalio.android.Sydalio;
import com.pelvarel.mobileapp.core.common.CommonExtensionsKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Codes 0 to 7 only show a toast naming the clicked part. Any other code calls Sydalio.e, which
 * the failure toast calls draft mode.
 */
public final class AnalyticsAction implements Function0 {
    /**
     * Selects the branch in invoke. Codes 0, 3 and 6 share the text "Clicked", codes 1, 4 and 7
     * share "Leading Icon Clicked", and codes 2 and 5 share "Trailing Icon Clicked".
     */
    public final int action;
    public final Context context;

    public AnalyticsAction(int i, Context context) {
        this.action = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.action) {
            case 0:
                CommonExtensionsKt.showToast(this.context, "Clicked", 1);
                return Unit.INSTANCE;
            case 1:
                CommonExtensionsKt.showToast(this.context, "Leading Icon Clicked", 1);
                return Unit.INSTANCE;
            case 2:
                CommonExtensionsKt.showToast(this.context, "Trailing Icon Clicked", 1);
                return Unit.INSTANCE;
            case 3:
                CommonExtensionsKt.showToast(this.context, "Clicked", 1);
                return Unit.INSTANCE;
            case 4:
                CommonExtensionsKt.showToast(this.context, "Leading Icon Clicked", 1);
                return Unit.INSTANCE;
            case 5:
                CommonExtensionsKt.showToast(this.context, "Trailing Icon Clicked", 1);
                return Unit.INSTANCE;
            case 6:
                CommonExtensionsKt.showToast(this.context, "Clicked", 1);
                return Unit.INSTANCE;
            case 7:
                CommonExtensionsKt.showToast(this.context, "Leading Icon Clicked", 1);
                return Unit.INSTANCE;
            default:
                // The default branch is reached by any code outside 0 to 7, for example 8 or -1.
                Context context = this.context;
                try {
                    // A Context that is not an Activity, such as an application Context, skips the
                    // call and still counts as success, so no toast appears.
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        Sydalio.e(activity);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any Throwable from the call is captured as a Kotlin Result failure, so it
                    // never escapes the click handler.
                    result = ResultKt.createFailure(th);
                }
                Throwable error = Result.a(result);
                // A non-null error here means the try block threw. If its message is null, Java
                // string concatenation shows the word "null" in the toast.
                if (error != null) {
                    CommonExtensionsKt.showToast(context, "Draft mode failed: " + error.getMessage(), 0);
                }
                return Unit.INSTANCE;
        }
    }
}
