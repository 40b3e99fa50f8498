/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an Integer. caseIndex chooses the target: 0 redraws pelvaRelAsyncImage, 1 returns
 * the result of PaymentSectionKt.paymentSectionLambda, and any other value, including the 2 set by
 * the typed constructor, redraws CommonReviewView. The four Object fields hold different types per
 * case and are cast only inside invoke, so each caseIndex must come with arguments of the matching
 * types or the cast throws ClassCastException.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.layout.ContentScale$Companion$FillBounds$1;

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback.PdpCallBack;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.CommonReviewViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageReviewLambda implements Function2 {
    /**
     * Meaning depends on caseIndex: in case 0 lazyListState and reviewRatingState carry the
     * image's first argument and its Modifier, in case 1 a List and a Function1.
     */
    public final Object lazyListState;
    public final Object pdpCallBack;
    public final boolean flag;
    public final Object index;
    public final int firstBits;
    public final int secondBits;
    public final Object reviewRatingState;
    // Selects which composable invoke() forwards to.
    public final int caseIndex;

     /**
      * The caller picks caseIndex through index; the slots are filled in the same order as in the
      * typed constructor.
      */
     public AsyncImageReviewLambda(Object modifier, Object filterParam, Object errorImage, Object colorFilter, boolean dataLoaded, int changed, int changed1, int index) {
         this.caseIndex = index;
         this.lazyListState = modifier;
         this.reviewRatingState = filterParam;
         this.pdpCallBack = errorImage;
         this.index = colorFilter;
         this.flag = dataLoaded;
         this.firstBits = changed;
         this.secondBits = changed1;
     }

    public AsyncImageReviewLambda(LazyListState state, PdpReviewRatingState pdpReviewRatingState, PdpCallBack pdpCallBack, boolean b, Integer productVariationNodeHashCode, int changed, int changed1) {
         this.caseIndex = 2;
         this.lazyListState = state;
         this.reviewRatingState = pdpReviewRatingState;
         this.pdpCallBack = pdpCallBack;
         this.flag  = b;
         this.index = productVariationNodeHashCode;
         this.firstBits = changed;
         this.secondBits = changed1;
     }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only case 1 passes its target's return value back; the other branches return Unit.
        switch (caseIndex) {
            case 0:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;

            case 1:
                // intValue() throws NullPointerException if p2 is null.
                return invoke((Composer) p1, ((Integer) p2).intValue());

            default:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer p1, Integer p2) {
        switch (caseIndex) {
            case 0: {
                // Throws NullPointerException if p2 is null; its value is otherwise unread.
                p2.getClass();
                // Sets bit 0, Compose's force flag, before normalising; secondBits goes on
                // unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(firstBits | 1);
                PelvaRelAsyncImageKt.pelvaRelAsyncImage(lazyListState, (Modifier) reviewRatingState,(ContentScale$Companion$FillBounds$1) pdpCallBack,(BlendModeColorFilter) index, flag, p1, changed, secondBits);
                break;
            }
            default: {
                p2.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(firstBits | 1);
                CommonReviewViewKt.CommonReviewView((LazyListState) lazyListState,(PdpReviewRatingState) reviewRatingState,(PdpCallBack) pdpCallBack, flag,
                         (Integer) index, p1, changed, secondBits);
                break;
            }
        }
    }

    /**
     * Case 1 path: firstBits and secondBits reach the payment call raw, and changes is forwarded
     * exactly as given.
     */
    public Object invoke(Composer composer, int changes) {
        return PaymentSectionKt.paymentSectionLambda(
                (List) lazyListState,
                (Function1) reviewRatingState,
                (UpdateBagResponse) pdpCallBack,
                (String) index,
                flag,
                firstBits,
                secondBits,
                composer,
                changes
        );
    }
}
