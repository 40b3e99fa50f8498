/*
 * When invoked, records this entry's index as the current selection in both Compose state and the
 * country selection view model, then has the view announce a message to accessibility services.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import android.view.View;

import androidx.compose.runtime.MutableIntState;

import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccessibilityAnnounceAction implements Function0 {
    public final int index;
    public final CountrySelectionViewModel viewModel;
    public final View view;
    public final String message;
    public final MutableIntState selectedIndex;

    public AccessibilityAnnounceAction(int index, CountrySelectionViewModel countrySelectionViewModel, View view, String message, MutableIntState selectedIndex) {
        this.index = index;
        this.viewModel = countrySelectionViewModel;
        this.view = view;
        this.message = message;
        this.selectedIndex = selectedIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The local MutableIntState is updated before the view model, so Compose readers of the
        // selection see the new index in the same invocation.
        this.selectedIndex.setIntValue(this.index);
        this.viewModel.setIndex(this.index);
        // The announcement is made only after both copies of the selection hold the new index.
        this.view.announceForAccessibility(this.message);
        return Unit.INSTANCE;
    }
}
