/*
 * Click handler that reads the call-to-action of a captured SubCategorySection when invoked. It
 * passes the action string to a two-argument callback, with null as the second argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui;

import com.pelvarel.mobileapp.core.domain.shop.model.Cta;
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubCategoryCtaClick implements Function0 {
    // Selects the call site this lambda was created for; every branch does the same.
    public final int variant;
    /**
     * This is called without a null check, so a null callback throws NullPointerException on
     * click.
     */
    public final Function2 onCtaClick;
    /**
     * This must be non-null, because getCta() is called on it at click time.
     */
    public final SubCategorySection section;

    public SubCategoryCtaClick(Function2 onCtaClick, SubCategorySection subCategorySection, int variant) {
        this.variant = variant;
        this.onCtaClick = onCtaClick;
        this.section = subCategorySection;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Function2 callback = this.onCtaClick;
                // The Cta is read when the click happens, not when the handler is built.
                Cta cta = this.section.getCta();
                // A null Cta and a null action both collapse to the empty string. For example, a
                // section without a Cta yields callback.invoke("", null).
                String action = cta != null ? cta.getAction() : null;
                if (action == null) {
                    action = "";
                }
                // The second argument is null in every branch.
                callback.invoke(action, null);
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 callback = this.onCtaClick;
                Cta cta = this.section.getCta();
                String action = cta != null ? cta.getAction() : null;
                if (action == null) {
                    action = "";
                }
                callback.invoke(action, null);
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 callback = this.onCtaClick;
                Cta cta = this.section.getCta();
                String action = cta != null ? cta.getAction() : null;
                if (action == null) {
                    action = "";
                }
                callback.invoke(action, null);
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 callback = this.onCtaClick;
                Cta cta = this.section.getCta();
                String action = cta != null ? cta.getAction() : null;
                if (action == null) {
                    action = "";
                }
                callback.invoke(action, null);
                return Unit.INSTANCE;
            }
            // Variants above 3, and negative ones, land here with the same behaviour.
            default: {
                Function2 callback = this.onCtaClick;
                Cta cta = this.section.getCta();
                String action = cta != null ? cta.getAction() : null;
                if (action == null) {
                    action = "";
                }
                callback.invoke(action, null);
                return Unit.INSTANCE;
            }
        }
    }
}
