/*
 * Holds the arguments of one of three click handlers so each can run later as a no-argument
 * function. Type 0 opens product details for a cart item and then records a bag analytics event.
 * Type 1 reports a recently viewed product's position and SKU to a callback and then opens its
 * details. Type 2 passes the suggestion text at index to two callbacks in turn. The fields are
 * shared slots that invoke casts to match the constructor used.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct;
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.core.data.search.popularsearch.model.Suggestions;
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg;
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductListNavGraphKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BagNavigationAction implements Function0 {
    public final int type;
    public final Object first;
    // NavController for types 0 and 1, the suggestions list for type 2
    public final Object navController;
    public final Object second;
    /**
     * Used by every type: as the analytics position for 0, the callback position for 1 and the
     * list index for 2; for type 2 an index outside the suggestions list throws
     * IndexOutOfBoundsException when invoked.
     */
    public final int index;

    public BagNavigationAction(CartItem first, NavController navController,
                               BagItemInfoParams second, int index) {
        type = 0;
        this.first = first;
        this.navController = navController;
        this.second = second;
        this.index = index;
    }

    public BagNavigationAction(Function2 first, int index, RecentlyViewedProduct second,
                               NavController navController) {
        type = 1;
        this.first = first;
        this.index = index;
        this.second = second;
        this.navController = navController;
    }

    public BagNavigationAction(Function1 first, List suggestions, int index, Function1 second) {
        type = 2;
        this.first = first;
        this.navController = suggestions;
        this.index = index;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                final CartItem cartItem = (CartItem) this.first;
                // Navigation happens before the analytics call, so it is not skipped if that call
                // throws; the detail arguments take the item's SKU and name with the constant 12
                // and a null last value.
                ProductListNavGraphKt.navigateToProductDetails((NavController) this.navController,
                        new ProductDetailsArg(cartItem.getSku(), 12, cartItem.getName(), null));
                ((BagItemInfoParams) this.second).bagViewModel.sendAnalyticsData(
                        cartItem.getSku(), this.index, "Bag", "Bag");
                return Unit.INSTANCE;
            case 1:
                final Integer position = Integer.valueOf(this.index);
                final RecentlyViewedProduct product = (RecentlyViewedProduct) this.second;
                ((Function2) this.first).invoke(position, product.getSku());
                ProductListNavGraphKt.navigateToProductDetails((NavController) this.navController,
                        new ProductDetailsArg(product.getSku(), 12, product.getName(), null));
                return Unit.INSTANCE;
            default:
                final List suggestions = (List) this.navController;
                final int index = this.index;
                // Reads the suggestion at index for the first callback and reads the same index
                // again for the second.
                final String suggestion = ((Suggestions) suggestions.get(index)).suggestion;
                ((Function1) this.first).invoke(suggestion);
                final String suggestionText = ((Suggestions) suggestions.get(index)).suggestion;
                ((Function1) this.second).invoke(suggestionText);
                return Unit.INSTANCE;
        }
    }
}
