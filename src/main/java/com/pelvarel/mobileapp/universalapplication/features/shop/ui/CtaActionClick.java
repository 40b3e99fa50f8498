/*
 * Click handler for a call-to-action. It reads the Cta from a captured ShopData when invoked and
 * reports its action string to a three-argument callback, passing null for the other two
 * arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui;

import com.pelvarel.mobileapp.core.domain.shop.model.Cta;
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CtaActionClick implements Function0 {
    // Selects the call site this lambda was created for; every branch does the same.
    public final int variant;
    /**
     * This must be non-null, because invoke calls it without a check.
     */
    public final Function3 onCtaClick;
    /**
     * This must be non-null, because getCta() is called on it without a check.
     */
    public final ShopData shopData;

    public CtaActionClick(Function3 onCtaClick, ShopData shopData, int variant) {
        this.variant = variant;
        this.onCtaClick = onCtaClick;
        this.shopData = shopData;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Function3 callback = this.onCtaClick;
                // The Cta is fetched at click time rather than when the handler is built.
                Cta cta = this.shopData.getCta();
                // A missing Cta and a null action both end up as the empty string, so the callback
                // never receives null first. For example, a ShopData with no Cta yields
                // callback.invoke("", null, null).
                String action = cta != null ? cta.getAction() : null;
                if (action == null) {
                    action = "";
                }
                // The second and third arguments are null in every branch.
                callback.invoke(action, null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                Function3 callback = this.onCtaClick;
                Cta cta = this.shopData.getCta();
                String action = cta != null ? cta.getAction() : null;
                if (action == null) {
                    action = "";
                }
                callback.invoke(action, null, null);
                return Unit.INSTANCE;
            }
            case 2: {
                Function3 callback = this.onCtaClick;
                Cta cta = this.shopData.getCta();
                String action = cta != null ? cta.getAction() : null;
                if (action == null) {
                    action = "";
                }
                callback.invoke(action, null, null);
                return Unit.INSTANCE;
            }
            default: {
                // Any variant other than 0, 1 or 2 lands here and behaves the same way.
                Function3 callback = this.onCtaClick;
                Cta cta = this.shopData.getCta();
                String action = cta != null ? cta.getAction() : null;
                if (action == null) {
                    action = "";
                }
                callback.invoke(action, null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
