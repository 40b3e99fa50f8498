/*
 * A plain zero-argument callback whose body only throws a NullPointerException.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

class ConstraintLayoutInnerLambda : Function0<Unit> {
    override fun invoke() {
        // Always fails when invoked.
        throw NullPointerException()
    }
}
