/*
 * Runs when the amount at a fixed index is chosen. It reports the index to onSelect, passes that
 * amount as a String, together with false and the product details, to the callbacks' amount
 * updater, and then has the View announce a localized selected-amount message. The amounts list
 * must hold Numbers and have an element at index, or the lookup throws before anything is
 * announced.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import android.content.Context;
import android.view.View;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.AppResources;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectedAmountAnnouncement implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ View view;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ ProductDetailsCallbacks callbacks;
    public final /* synthetic */ Context context;
    public final /* synthetic */ List amounts;
    public final /* synthetic */ ProductDetailsParams params;

    public /* synthetic */ SelectedAmountAnnouncement(Function1 onSelect, int index, ProductDetailsCallbacks callbacks, List amounts, ProductDetailsParams params, View view, Context context) {
        this.onSelect = onSelect;
        this.index = index;
        this.callbacks = callbacks;
        this.amounts = amounts;
        this.params = params;
        this.view = view;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        this.onSelect.invoke(Integer.valueOf(i));
        // Each amount goes through longValue before String.valueOf, so 25.0 becomes "25" and 25.9
        // also becomes "25"; the message argument below is built the same way.
        this.callbacks.getUpdateAmount().invoke(String.valueOf(((Number) this.amounts.get(i)).longValue()), Boolean.FALSE, this.params.getProductDetails());
        Object[] formatArgs = new Object[1];
        formatArgs[0] = String.valueOf(((Number) this.amounts.get(i)).longValue());
        // getLocalizedFormat is given the token "%@" and a single argument, the amount text built
        // just above.
        String localizedFormat = LocalizationUtilsKt.getLocalizedFormat(AppResources.string.accessibility_selected_amount, this.context, "%@", formatArgs);
        this.view.announceForAccessibility(localizedFormat);
        return Unit.INSTANCE;
    }
}
