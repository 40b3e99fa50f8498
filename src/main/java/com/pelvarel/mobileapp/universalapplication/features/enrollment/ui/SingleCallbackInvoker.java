/*
 * Wraps a single no-argument callback and runs it on invoke, with an integer selector deciding the
 * return value and whether a missing callback is tolerated. The selector and callback are fixed at
 * construction, and there is no other state.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleCallbackInvoker implements Function0 {
    public final int classId;
    /**
     * May be null only when the selector is 15 or 16.
     */
    public final Function0 callback;

    /**
     * The selector is stored as given with no range check, so unlisted values are handled by the
     * default branch.
     */
    public SingleCallbackInvoker(int classId, Function0 callback) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 1 and 2 return Boolean.TRUE after running the callback. All other
        // selectors, including negatives and values above 28, return Unit. For example, 1 yields
        // TRUE, 3 yields Unit and 40 also yields Unit.
        switch (this.classId) {
            case 0:
                this.callback.invoke();
                return Boolean.TRUE;
            case 1:
                this.callback.invoke();
                return Boolean.TRUE;
            case 2:
                this.callback.invoke();
                return Boolean.TRUE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Only selectors 15 and 16 check for null, and with a null callback they just return
            // Unit. Every other selector dereferences the callback and throws NullPointerException
            // when it is null.
            case 15: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 17:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Any selector outside 0 to 28 runs the callback unconditionally and returns Unit, the
            // same as selectors 3 to 14 and 17 to 28.
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
