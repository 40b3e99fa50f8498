/*
 * Restart lambda for the Clearpay composables. It keeps the URLs, link callback, amount and
 * learn-more data from one call. When Compose invokes it with a Composer, it calls the same
 * composable again with those four values, and the variant chooses the banner or the link.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.checkout.model.ClearpayLearnMoreData;
import com.pelvarel.mobileapp.universalapplication.common.AppUrls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda shared by the Clearpay composables; the variant picks which one is recomposed. */
public final class ClearpayLearnMoreContentLambda implements Function2 {
    public final int variant;
    public final AppUrls appUrls;
    public final Function1 onLinkClick;
    public final Double amount;
    public final ClearpayLearnMoreData learnMoreData;

    public ClearpayLearnMoreContentLambda(AppUrls appUrls, Function1 onLinkClick, Double amount, ClearpayLearnMoreData learnMoreData, int changed, int variant) {
        this.variant = variant;
        this.appUrls = appUrls;
        this.onLinkClick = onLinkClick;
        this.amount = amount;
        this.learnMoreData = learnMoreData;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                // The mask is built from the constant 1. In Compose's changed bits, the lowest bit
                // asks the callee to recompose even if its arguments look unchanged.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ClearpayComponentKt.clearpayBanner(this.appUrls, this.onLinkClick, this.amount, this.learnMoreData, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 0 is the only value that reaches clearpayBanner. Every other variant redraws
            // learnMoreLink with the same four arguments.
            default: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ClearpayComponentKt.learnMoreLink(this.appUrls, this.onLinkClick, this.amount, this.learnMoreData, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
