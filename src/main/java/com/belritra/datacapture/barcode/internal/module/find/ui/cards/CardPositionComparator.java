/*
 * compare casts its second argument to CheckoutZeroArgAction, then throws NullPointerException
 * instead of returning an order.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.cards;

import java.util.Comparator;

public final class CardPositionComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        ((CheckoutZeroArgAction) t2).getClass();
        throw null;
    }
}
