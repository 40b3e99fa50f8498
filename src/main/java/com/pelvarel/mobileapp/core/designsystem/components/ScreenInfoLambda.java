/*
 * Replays one of two constraint-layout composables, picked by kind, from values captured at
 * construction. Kind 0 calls FullScreenInfoComponentKt.FullScreenInfoImage, and kind 1 calls
 * PostEnrollmentScreenKt.PostEnrollmentScreenComponent, each with the stored scope, params,
 * adaParams, spacing and layout reference. Both use fixed changed masks rather than stored ones,
 * and the loosely typed params fields are cast back to the types of each kind.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PostEnrollmentScreenComponentAdaParams;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PostEnrollmentScreenComponentParams;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PostEnrollmentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenInfoLambda implements Function2 {
    /**
     * Either 0 or 1, fixed by the constructor; any value other than 0 reaches the PostEnrollment
     * branch.
     */
    public final int kind;
    public final ConstraintLayoutScope constraintScope;
    /**
     * For kind 0 this holds FullScreenInfoComponentParams and for kind 1
     * PostEnrollmentScreenComponentParams, and adaParams follows the same split; a value of the
     * wrong type fails the cast in invoke.
     */
    public final Object params;
    public final Object adaParams;
    public final float spacing;
    public final ConstrainedLayoutReference layoutReference;

    public ScreenInfoLambda(ConstraintLayoutScope constraintScope, FullScreenInfoComponentParams params, FullScreenInfoComponentAdaParams adaParams, float spacing, ConstrainedLayoutReference constrainedLayoutReference, int i) {
        this.kind = 0;
        this.constraintScope = constraintScope;
        this.params = params;
        this.adaParams = adaParams;
        this.spacing = spacing;
        this.layoutReference = constrainedLayoutReference;
    }

    /**
     * Kind 1 takes params first and the scope third, but stores them in the same fields, so invoke
     * does not depend on parameter order.
     */
    public ScreenInfoLambda(PostEnrollmentScreenComponentParams params, PostEnrollmentScreenComponentAdaParams adaParams, ConstraintLayoutScope constraintScope, ConstrainedLayoutReference layoutReference, float spacing, int i) {
        this.kind = 1;
        this.params = params;
        this.adaParams = adaParams;
        this.constraintScope = constraintScope;
        this.layoutReference = layoutReference;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The switch has no braces, so both branches share one scope, which is why the second
            // branch names its locals composer2, updatedFlags2 and so on.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask comes from the fixed value 9, not from the incoming Integer, which is
                // only cast-checked.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                FullScreenInfoComponentParams infoParams = (FullScreenInfoComponentParams) this.params;
                ConstrainedLayoutReference layoutReference = this.layoutReference;
                FullScreenInfoComponentKt.FullScreenInfoImage(constraintScope, infoParams, (FullScreenInfoComponentAdaParams) adaParams, spacing,  layoutReference, composer, updatedFlags);
                return Unit.INSTANCE;
            default :
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch uses the fixed value 513 and also a different argument order,
                // passing the scope third, whereas kind 0 passes it first.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(513);
                PostEnrollmentScreenComponentParams infoParams2 = (PostEnrollmentScreenComponentParams) this.params;
                ConstrainedLayoutReference layoutReference2 = this.layoutReference;
                float spacing2 = spacing;
                PostEnrollmentScreenKt.PostEnrollmentScreenComponent(infoParams2, (PostEnrollmentScreenComponentAdaParams) adaParams , constraintScope, layoutReference2,spacing2, composer2 , updatedFlags2);
            return Unit.INSTANCE;
        }
    }
}
