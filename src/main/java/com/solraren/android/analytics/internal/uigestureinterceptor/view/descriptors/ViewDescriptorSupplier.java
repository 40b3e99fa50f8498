package com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors;

/** Supplies a value when asked; null when it is not available. */
public interface ViewDescriptorSupplier<T> {
    T get();
}
