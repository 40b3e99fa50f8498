/*
 * Picks one of five single-argument functions by [a]: building a SavedStateViewModel from a
 * SavedStateHandle made from creation extras, setting c on a NavOptionsBuilder, or one of three
 * lookups on a NavDestination. Each branch casts its argument unchecked, so a wrong argument type
 * throws ClassCastException.
 */
package androidx.navigation.internal

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder

// Several small lambdas merged into one class; [a] selects which one runs.
class b(@JvmField val a: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> { val extras = p1 as CreationExtras
        return NavBackStackEntryImpl.SavedStateViewModel(extras.createSavedStateHandle()) }
            1 -> { val builder = p1 as NavOptionsBuilder
        builder.c = true
        return Unit }
            2 -> { val destination = p1 as NavDestination
        val parent: NavGraph? = destination.c
        // Cases 2 and 3 behave the same: the parent comes back only when it exists and its f.c
        // equals the destination's b.d, otherwise null.
        return if (parent == null || parent.f.c != destination.b.d) null else parent }
            3 -> { val destination = p1 as NavDestination
        val parent: NavGraph? = destination.c
        return if (parent == null || parent.f.c != destination.b.d) null else parent }
            else -> { val destination = p1 as NavDestination
        return destination.b.d }
        }
    }
}
