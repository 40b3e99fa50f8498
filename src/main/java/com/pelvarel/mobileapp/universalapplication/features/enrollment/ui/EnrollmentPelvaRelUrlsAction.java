/*
 * A Kotlin Function0 that runs one of five link callbacks from an EnrollmentPelvaRelUrlsCallback,
 * chosen by mode, and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentPelvaRelUrlsCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnrollmentPelvaRelUrlsAction implements Function0 {
    /**
     * 0 runs general members rules, 1 terms of use, 2 privacy statement, 3 FlxMember terms; any
     * other value, including negatives, runs the FlxMember privacy callback.
     */
    public final int mode;
    public final EnrollmentPelvaRelUrlsCallback callback;

    public EnrollmentPelvaRelUrlsAction(EnrollmentPelvaRelUrlsCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.getOnGeneralMembersRulesCallback().invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.getOnTermsOfUseCallBack().invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.getOnPrivacyStatementCallback().invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.getOnFlxMemberTermsCallback().invoke();
                return Unit.INSTANCE;
            // Because this is the fallback, an unexpected mode still opens a link instead of doing
            // nothing.
            default:
                this.callback.getOnFlxMemberPrivacyCallback().invoke();
                return Unit.INSTANCE;
        }
    }
}
