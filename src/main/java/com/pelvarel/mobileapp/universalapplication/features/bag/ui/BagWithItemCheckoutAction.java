/*
 * Handles the checkout click on the bag screen. When the bag state reports a logged-in user, it
 * builds a coroutine body from the dialog state, both view models, the context and the source
 * string and hands it to BuildersKt.c with scope; otherwise it only sets visibleFlag to true. Both
 * paths return Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class BagWithItemCheckoutAction implements Function0 {
    /**
     * Only its isUserLoggedIn value decides which path a click takes.
     */
    public final UpdatedBagState bagState;
    public final CoroutineScope scope;
    public final MutableState showDialog;
    public final BagViewModel bagViewModel;
    public final MainViewModel mainViewModel;
    public final Context context;
    public final String source;
    /**
     * Set to true for a user who is not logged in; nothing here resets it.
     */
    public final MutableState visibleFlag;

    public BagWithItemCheckoutAction(UpdatedBagState bagState, CoroutineScope scope, MutableState showDialog,
                                     BagViewModel bagViewModel, MainViewModel mainViewModel, Context context,
                                     String source, MutableState visibleFlag) {
        this.bagState = bagState;
        this.scope = scope;
        this.showDialog = showDialog;
        this.bagViewModel = bagViewModel;
        this.mainViewModel = mainViewModel;
        this.context = context;
        this.source = source;
        this.visibleFlag = visibleFlag;
    }

    @Override
    public final Object invoke() {
        if (bagState.isUserLoggedIn) {
            final MutableState showDialog = this.showDialog;
            final Context context = this.context;
            final String source = this.source;
            final BagViewModel bagViewModel = this.bagViewModel;
            final MainViewModel mainViewModel = this.mainViewModel;
            // A new coroutine body is built on each click, holding the current dialog state, view
            // models, context and source.
            final BagWithItemScreenKt$BagWithItemScreen$4$1$1 launchAction = new BagWithItemScreenKt$BagWithItemScreen$4$1$1(showDialog, bagViewModel, mainViewModel, context, source, null);
            // Launches the checkout coroutine in the given scope with default context and start
            BuildersKt.c(scope, null, null, launchAction, 3);
        }  else {
            Boolean trueValue = Boolean.TRUE;
            // For a user who is not logged in, no coroutine is built and only this flag changes.
            visibleFlag.setValue(trueValue);
        }
        return Unit.INSTANCE;
    }
}
