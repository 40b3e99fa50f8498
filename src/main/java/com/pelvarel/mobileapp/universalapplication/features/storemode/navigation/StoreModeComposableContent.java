package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.NavigationAction;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePdpScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePlpScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel;
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.DeepLinkUtilsKt;

import app.lambda.ComposeSectionLambda;
import app.navigation.callbacks.NavigationActionHandler;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

/**
 * One class serves two navigation destinations: the int fixed at construction picks which screen
 * invoke renders. The four untyped arguments are cast to the animated scope, the back stack entry,
 * the composer and the changed flags, which arrive as an Integer.
 */
public final class StoreModeComposableContent implements Function4 {
    public final int variant;
    public final Function1 onSelect;
    public final NavController navController;

    /**
     * variant never changes after construction. Both branches share the same navController and
     * onSelect.
     */
    public StoreModeComposableContent(NavController navController, Function1 function1, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        // variant 0 shows the product details destination, any other the product list destination
        switch (variant) {
            case 0: {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                com.adobe.marketing.mobile.a.x((Integer) changedArg, scope, "$this$composable", entry, "it");
                // The cast requires this entry to carry a StoreModePdpRoute. sku,
                // seeAllSizeDisplayMode and variantFallback are all read from this route, not from
                // the controller.
                StoreModeDestinations.StoreModePdpRoute route = (StoreModeDestinations.StoreModePdpRoute) NavBackStackEntryKt.a(entry,
                        Reflection.a.b(StoreModeDestinations.StoreModePdpRoute.class));
                String sku = route.sku;
                final NavController navController = this.navController;
                boolean changed = composer.D(navController);
                Object productClick = composer.B();
                Composer$Companion$Empty$1 empty = Composer.Companion.a;
                // A new handler is built only when navController changed or the stored value is
                // still the empty marker. Otherwise the stored instance is reused, so the screen
                // gets the same callback object across calls.
                if (changed || productClick == empty) {
                    productClick = new NavigationActionHandler(navController, 18);
                    composer.u(productClick);
                }
                Function1 onProductClick = (Function1) productClick;
                // Each of the four callbacks runs the same check in a fixed order, pairing one
                // composer.B() read with at most one composer.u() store. Keep that pairing and
                // order when adding or removing a callback.
                changed = composer.D(navController);
                Object backPressed = composer.B();
                if (changed || backPressed == empty) {
                    // The back callback is bound to DeepLinkUtilsKt.onBackPressed on this
                    // navController. Per the signature string, that method takes a NavController
                    // and returns a boolean.
                    StoreModeNavGraphKt$storeModePdpScreen$1$2$1 backLambda = new StoreModeNavGraphKt$storeModePdpScreen$1$2$1(0,
                            navController, DeepLinkUtilsKt.class, "onBackPressed",
                            "onBackPressed(Landroidx/navigation/NavController;)Z", 9);
                    composer.u(backLambda);
                    backPressed = backLambda;
                }
                Function0 onBack = (Function0) backPressed;
                changed = composer.D(navController);
                Object navigate = composer.B();
                if (changed || navigate == empty) {
                    navigate = new NavigationActionHandler(navController, 19);
                    composer.u(navigate);
                }
                Function1 onNavigate = (Function1) navigate;
                changed = composer.D(navController);
                Object sizeSelect = composer.B();
                if (changed || sizeSelect == empty) {
                    sizeSelect = new ComposeSectionLambda(13, navController);
                    composer.u(sizeSelect);
                }
                Function3 onSizeSelect = (Function3) sizeSelect;
                boolean seeAllSizeDisplayMode = route.seeAllSizeDisplayMode;
                VariantOptionsUi variantFallback = route.variantFallback;
                // onSelect is passed straight through, and the same callback reaches the list
                // screen in the other branch.
                StoreModePdpScreenKt.StoreModePdpScreen(onProductClick, onBack, null, null, this.onSelect, onNavigate,
                        onSizeSelect, sku, seeAllSizeDisplayMode, variantFallback, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                com.adobe.marketing.mobile.a.x((Integer) changedArg, scope, "$this$composable", entry, "backStackEntry");
                // Each composer.A call here is matched by one composer.P call after the view model
                // is obtained. Keep them paired when moving this code.
                composer.A(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
                // Fails fast when no ViewModelStoreOwner is in scope, rather than creating a view
                // model with no store to hold it.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
                composer.A(1729797275);
                // Owners that provide default creation extras pass them on. Any other owner gets
                // CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.b(StoreModePlpViewModel.class, owner, factory, extras, composer);
                composer.P();
                composer.P();
                StoreModePlpViewModel viewModel = (StoreModePlpViewModel) model;
                StoreModeDestinations.StoreModePlpRoute route = (StoreModeDestinations.StoreModePlpRoute) NavBackStackEntryKt.a(entry,
                        Reflection.a.b(StoreModeDestinations.StoreModePlpRoute.class));
                boolean isFromStoreMode = route.isFromStoreMode;
                // onBack captures both route and navController, so a change in either rebuilds it.
                // The non-short-circuit or makes both checks run every time.
                boolean changed = composer.Q(route);
                final NavController navController = this.navController;
                changed |= composer.D(navController);
                Object back = composer.B();
                Composer$Companion$Empty$1 empty = Composer.Companion.a;
                if (changed || back == empty) {
                    back = new StoreModePlpAction(route, navController);
                    composer.u(back);
                }
                Function0 onBack = (Function0) back;
                changed = composer.D(navController);
                Object navigate = composer.B();
                if (changed || navigate == empty) {
                    navigate = new NavigationActionHandler(navController, 17);
                    composer.u(navigate);
                }
                Function1 onNavigate = (Function1) navigate;
                // onClose also captures viewModel, so viewModel is part of its check. The single
                // bar keeps both composer.D calls running even when the first reports a change.
                boolean closeChanged = composer.D(navController) | composer.D(viewModel);
                Object close = composer.B();
                if (closeChanged || close == empty) {
                    close = new StoreModePlpAction(navController, viewModel);
                    composer.u(close);
                }
                Function0 onClose = (Function0) close;
                closeChanged = composer.D(navController);
                Object navigateUp = composer.B();
                if (closeChanged || navigateUp == empty) {
                    navigateUp = new NavigationAction(navController, 13);
                    composer.u(navigateUp);
                }
                Function0 onNavigateUp = (Function0) navigateUp;
                boolean isFromSizeSelection = route.isFromSizeSelection;
                final Function1 onSelect = this.onSelect;
                // The four route flags are forwarded exactly as decoded, with no defaults applied
                // here.
                StoreModePlpScreenKt.StoreModePlpScreen(isFromStoreMode, route.isStoreAvailabilityClicked,
                        route.isFromManageShoppingPref, isFromSizeSelection, onBack, onNavigate, onClose, onNavigateUp,
                        viewModel, onSelect, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
