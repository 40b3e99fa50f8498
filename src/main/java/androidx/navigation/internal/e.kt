/*
 * Predicate over a string key that returns true when the deep link's b() does not contain it; both
 * branches of [a] behave the same.
 */
package androidx.navigation.internal

import androidx.navigation.NavDeepLink

class e(link: NavDeepLink, i: Int) : Function1<Any?, Any?> {
    @JvmField val a: Int = i
    @JvmField val b: NavDeepLink = link

    override fun invoke(p1: Any?): Any? {
        val key = p1 as String
        when (a) {
            0 -> { return !(b.b().contains(key)) }
            else -> { return !(b.b().contains(key)) }
        }
    }
}
