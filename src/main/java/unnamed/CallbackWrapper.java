/*
 * Wraps a Function0 so that calling the wrapper runs it and discards its result. The kind decides
 * only one thing: whether the callback is called directly or skipped when it is null. Many kinds
 * share each of these two behaviours, so kinds within a group differ only in their number. Nothing
 * is validated when the wrapper is built; every check happens in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped callback and returns Unit.
 */
public final class CallbackWrapper implements Function0
{
    // Selects how the wrapped callback is run.
    public final int kind;
    /**
     * Not checked when stored, so a null here in an unchecked kind fails only once invoke runs.
     */
    public final Function0 callback;
    
    /**
     * A null callback is tolerated only by kinds 8, 12, 13, 15, 16, 19 to 23, 26 and 27; kinds 1
     * to 7, 9 to 11, 14, 17, 18, 24, 25, 28 and the default call it directly and throw
     * NullPointerException.
     */
    public CallbackWrapper(final int kind, final Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke() {
        // The same Unit singleton is returned from every branch that completes; whatever the
        // callback returns is dropped.
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Highest listed kind; it calls without a null check.
            case 28: {
                this.callback.invoke();
                return unit;
            }
            case 27: {
                // The null-checked kinds read the field once into a local, test it and call that
                // same reference; when null they do nothing and still return Unit.
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 26: {
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 25: {
                this.callback.invoke();
                return unit;
            }
            case 24: {
                this.callback.invoke();
                return unit;
            }
            case 23: {
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 22: {
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 21: {
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 20: {
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 19: {
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 18: {
                this.callback.invoke();
                return unit;
            }
            case 17: {
                this.callback.invoke();
                return unit;
            }
            case 16: {
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 15: {
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 14: {
                this.callback.invoke();
                return unit;
            }
            case 13: {
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 12: {
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 11: {
                this.callback.invoke();
                return unit;
            }
            case 10: {
                this.callback.invoke();
                return unit;
            }
            case 9: {
                this.callback.invoke();
                return unit;
            }
            case 8: {
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 7: {
                this.callback.invoke();
                return unit;
            }
            case 6: {
                // Kinds 4 to 6 are getShopSubcategoryCallBacks' lambdas { onFetchNewArrivalsPromotions() },
                // { onFetchPdpPromotions() } and { onNavigate() }: each calls its callback unchecked.
                this.callback.invoke();
                return unit;
            }
            case 5: {
                this.callback.invoke();
                return unit;
            }
            case 4: {
                this.callback.invoke();
                return unit;
            }
            case 3: {
                this.callback.invoke();
                return unit;
            }
            case 2: {
                this.callback.invoke();
                return unit;
            }
            case 1: {
                this.callback.invoke();
                return unit;
            }
            // Covers kind 0 and every unlisted value, so kinds 0 and 29 behave alike and both call
            // the callback unchecked.
            default: {
                this.callback.invoke();
                return unit;
            }
        }
    }
}
