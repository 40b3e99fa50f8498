/*
 * Predicate over a NavDestination that returns true when the controller's map m has no key equal
 * to the destination's b.d; both branches of [a] do the same.
 */
package androidx.navigation.internal

import androidx.navigation.NavDestination

class d(impl: NavControllerImpl, i: Int) : Function1<Any?, Any?> {
    @JvmField val a: Int = i
    @JvmField val b: NavControllerImpl = impl

    override fun invoke(p1: Any?): Any? {
        val destination = p1 as NavDestination
        when (a) {
            0 -> { return !(b.m.containsKey(destination.b.d)) }
            else -> { return !(b.m.containsKey(destination.b.d)) }
        }
    }
}
