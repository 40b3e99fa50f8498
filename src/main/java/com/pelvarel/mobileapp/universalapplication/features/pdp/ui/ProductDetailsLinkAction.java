/*
 * Takes a Boolean and, when it is false, submits one field of ProductDetailsState again through
 * the matching ProductDetailsCallbacks updater, with true as the second argument. Variant 0 uses
 * fromField with updateFrom, variant 1 uses toField with updateTo, and any other value uses email
 * with updateEmail. When the chosen field is null or empty, no updater is called.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductDetailsLinkAction implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ProductDetailsCallbacks callbacks;
    public final /* synthetic */ ProductDetailsState state;

    public /* synthetic */ ProductDetailsLinkAction(ProductDetailsState productDetailsState, ProductDetailsCallbacks productDetailsCallbacks, int i) {
        this.variant = i;
        this.state = productDetailsState;
        this.callbacks = productDetailsCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The null check runs before length(), so a missing field is skipped without
                // throwing; for fromField = "" the length test also stops the call. The argument
                // must be a non-null Boolean, because it is cast and unboxed.
                if (!((Boolean) obj).booleanValue() && this.state.fromField != null) {
                    if (this.state.fromField.length() != 0) {
                        this.callbacks.updateFrom.invoke(this.state.fromField, Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            
            case 1:
                if (!((Boolean) obj).booleanValue()) {
                    if (this.state.toField != null) {
                        if (this.state.toField.length() != 0) {
                            this.callbacks.updateTo.invoke(this.state.toField, Boolean.TRUE);
                        }
                    }
                }
                return Unit.INSTANCE;
            
            default:
                if (!((Boolean) obj).booleanValue() && this.state.email != null) {
                    if (this.state.email.length() != 0) {
                        this.callbacks.updateEmail.invoke(this.state.email, Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
