/*
 * Combines two zero-argument actions into one. When invoked, it runs first and then second, and
 * returns Unit.INSTANCE. Branches 0 to 2 skip whichever action is null. All other branch values
 * call both actions directly.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs two actions one after the other; branch selects the variant used by the call site.
public final class ChainedAction implements Function0 {
    /**
     * Chosen by the caller. Behaviour differs only between the 0-to-2 group and the rest; within
     * each group the cases are identical.
     */
    public final int branch;
    public final Function0 first;
    public final Function0 second;

    /**
     * Stores the parameters as given, with no null check. A null action only fails later, in a
     * branch that calls it directly.
     */
    public ChainedAction(Function0 first, Function0 second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                // The order is fixed: second runs only after first returns. If first throws,
                // second does not run.
                Function0 firstAction = this.first;
                if (firstAction != null) {
                    firstAction.invoke();
                }
                // Checked on its own, so second still runs when first is null.
                Function0 secondAction = this.second;
                if (secondAction != null) {
                    secondAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 firstAction = this.first;
                if (firstAction != null) {
                    firstAction.invoke();
                }
                Function0 secondAction = this.second;
                if (secondAction != null) {
                    secondAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 firstAction = this.first;
                if (firstAction != null) {
                    firstAction.invoke();
                }
                Function0 secondAction = this.second;
                if (secondAction != null) {
                    secondAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // ConfirmedOrderUi's error-dialog dismissal: onDismissGenericAlert, then
                // onResetFailureMessage.
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
            // Branches 3, 4, 5 and default have no null check. Both actions must be non-null or
            // invoke throws NullPointerException.
            case 4: {
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
            // Any branch value below 0 or above 5 lands here and behaves exactly like branches 3
            // to 5.
            default: {
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
