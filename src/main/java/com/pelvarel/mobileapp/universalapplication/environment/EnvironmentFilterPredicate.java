/*
 * Keeps one captured object beside an int tag and tests each value against it in the way the tag
 * selects.
 */
package com.pelvarel.mobileapp.universalapplication.environment;

import app.semantics.SemanticsAction;

import com.newrelic.agent.android.aei.AEISessionMapper;

import java.util.Set;
import java.util.function.Predicate;

// Several predicates sharing one class; lambdaId selects which one runs.
public final class EnvironmentFilterPredicate implements Predicate {
    public final int lambdaId;
    public final Object captured;

    public EnvironmentFilterPredicate(int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // Tag 0 applies captured as a SemanticsAction to obj and unboxes the result after
                // casting it to Boolean, so a null result throws NullPointerException.
                return (Boolean) ((SemanticsAction) this.captured).invoke(obj);
            default:
                // Every other tag reads captured as a Set and obj as an Integer, returning
                // AEISessionMapper.b of the two; other types throw ClassCastException.
                return AEISessionMapper.b((Set) this.captured, (Integer) obj);
        }
    }
}
