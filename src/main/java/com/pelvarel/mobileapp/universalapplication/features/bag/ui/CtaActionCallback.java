/*
 * Fires the recommendations call-to-action: it reads the action string from the content state's
 * recommendations Cta and passes it to onClick with a null second argument. A missing Cta and a
 * missing action both become an empty string, so onClick never receives null as its first
 * argument. Both type branches do the same work.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import com.pelvarel.mobileapp.core.domain.shop.model.Cta;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CtaActionCallback implements Function0 {
    public final int type;
    public final Function2 onClick;
    /**
     * getRecommendationsCta is called on each invoke, not at construction, so the Cta read is the
     * one the state returns when clicked.
     */
    public final ShopLandingContentState contentState;

    public CtaActionCallback(Function2 onClick, ShopLandingContentState contentState, int type) {
        this.type = type;
        this.onClick = onClick;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke() {
        String action;
        switch (type) {
            case 0:
                final Cta recommendationsCta = this.contentState.getRecommendationsCta();
                if (recommendationsCta != null) {
                    action = recommendationsCta.getAction();
                } else {
                    action = null;
                }
                String resolvedAction = action;
                // Example: with no recommendations Cta, action stays null and onClick receives
                // ("", null).
                if (action == null) {
                    resolvedAction = "";
                }
                this.onClick.invoke(resolvedAction, null);
                return Unit.INSTANCE;
            default:
                final Cta recommendationsCta2 = this.contentState.getRecommendationsCta();
                if (recommendationsCta2 != null) {
                    action = recommendationsCta2.getAction();
                } else {
                    action = null;
                }
                String resolvedAction2 = action;
                // Same null handling as the type-0 branch.
                if (action == null) {
                    resolvedAction2 = "";
                }
                this.onClick.invoke(resolvedAction2, null);
                return Unit.INSTANCE;
        }
    }
}
