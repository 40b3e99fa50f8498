package com.pelvarel.mobileapp.core.testing

import androidx.lifecycle.ViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The use cases and repositories of core/data and core/domain as Hilt hands them to the app's screens. */
object UseCases {
    /** The [T] that [owner] was given by Hilt (a view model's use case, a use case's repository). */
    inline fun <reified T> Any.held(): T {
        var type: Class<*>? = javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { T::class.java.isAssignableFrom(it.type) }?.let { it.isAccessible = true; return it.get(this) as T }
            type = type.superclass
        }
        error("${javaClass.name} holds no ${T::class.java.name}")
    }

    /** The [T] that the screen whose view model is [V] calls. */
    inline fun <reified T, reified V : ViewModel> of(): T = ViewModels.get<V>().held()

    /** The first value of [flow], collected as a screen collects it, off the main thread. */
    fun <T> first(flow: Flow<T>): T = Screens.await { flow.first() }

    /** What ends [flow] instead of a value: the failure a screen's catch receives (null when a value comes). */
    fun failure(flow: Flow<*>): Throwable? = Screens.await { try { flow.first(); null } catch (e: Exception) { e } }
}
