@file:JvmName("a")
// KotlinNothingValueException is the stdlib's own (internal) exception for a Nothing call that returned.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Ref

// Small shared helpers for string building, hashing and composer calls.

fun A(color: Long, suffix: String, builder: StringBuilder) { builder.append(Color(color.toULong()).toString()); builder.append(suffix) }

/**
 * The four flags are passed to changed one by one in argument order.
 */
fun Composer.B(flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean) { changed(flag1); changed(flag2); changed(flag3); changed(flag4) }

fun DrawContext.C(value: Long) { canvas.restore(); size = Size(value) }

fun String.D(second: String, third: String): String = this + second + third

/**
 * Combines a hash as (hash + seed) * multiplier, so hash 5, seed 3 and multiplier 31 give 248. Int
 * overflow wraps silently. b, c, d and e follow the same rule.
 */
fun a(value: Double, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

fun b(seed: Int, multiplier: Int, style: TextStyle): Int = (style.hashCode() + seed) * multiplier

fun c(seed: Int, multiplier: Int, text: String): Int = (text.hashCode() + seed) * multiplier

fun d(seed: Int, multiplier: Int, list: List<*>): Int = (list.hashCode() + seed) * multiplier

fun e(seed: Int, multiplier: Int, function: Function2<*, *, *>): Int = (function.hashCode() + seed) * multiplier

/**
 * The measured result is appended to placeables before returning. The return value is the next
 * offset, so position 10 and size 4 give 14.
 */
fun f(measurable: Measurable, constraints: Long, placeables: ArrayList<Any?>, position: Int, size: Int): Int {
    placeables.add(measurable.measure(Constraints(constraints)))
    return position + size
}

/**
 * Color(color.toULong()) keeps the same 64 bits as the Long. composer.endReplaceGroup() runs after the
 * state is obtained (remembered and updated to the color) and before it is returned.
 */
fun g(color: Long, composer: Composer): MutableState<Color> {
    val value = Color(color.toULong())
    @Suppress("UNCHECKED_CAST")
    val state = (composer.rememberedValue().takeIf { it !== Composer.Empty }
        ?: mutableStateOf(value).also { composer.updateRememberedValue(it) }) as MutableState<Color>
    state.value = value
    composer.endReplaceGroup()
    return state
}

fun h(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> { return local provides Color(color.toULong()) }

fun Composer.i(): FocusRequester { val requester = FocusRequester(); updateRememberedValue(requester); return requester }

/**
 * Returns the builder's whole content, not just the appended part. The builder keeps the text, as
 * in l, q, r and s.
 */
fun j(value: Float, suffix: String, builder: StringBuilder): String { builder.append(value); builder.append(suffix); return builder.toString() }

fun k(value: Int, prefix: String, suffix: String): String = StringBuilder(prefix).append(value).append(suffix).toString()

fun l(value: Int, suffix: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun m(value: Long, prefix: String): String = StringBuilder(prefix).append(value).toString()

fun n(first: String, second: String): String = first + second

fun o(prefix: String, separator: String, first: Int, second: Int): String =
    StringBuilder(prefix).append(first).append(separator).append(second).toString()

fun p(prefix: String, middle: String, suffix: String) = StringBuilder(prefix).append(middle).append(suffix).toString()

fun StringBuilder.q(value: Any?, end: Char): String {
    append(value); append(end); return toString()
}

fun StringBuilder.r(value: String, end: Char): String { append(value); append(end); return toString() }

fun StringBuilder.s(value: Boolean, end: Char): String { append(value); append(end); return toString() }

/**
 * Returns the builder itself rather than a String, so callers can keep appending.
 */
fun t(value: Long, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

fun u(text: String): StringBuilder = StringBuilder().append(text)

/**
 * The exception is returned, not thrown. It is thrown only if the caller throws the result.
 */
// Result.success wraps the raw value as it is, so getOrThrow() throws a failure the value holds (throwOnFailure).
fun Any?.v(): KotlinNothingValueException { Result.success(this).getOrThrow(); return KotlinNothingValueException() }

fun String.w(): KotlinNothingValueException { throw IllegalStateException(this) }

fun <T> Any?.x(): Ref.ObjectRef<T> { Result.success(this).getOrThrow(); return Ref.ObjectRef<T>() }

fun y(key1: Int, key2: Int, key3: Int, key4: Int, key5: Int) { Key(key1); Key(key2); Key(key3); Key(key4); Key(key5) }

/**
 * content is invoked before composer.changed(flag), in that order.
 */
fun z(changed: Int, content: ComposableLambda, composer: Composer, flag: Boolean) { content.invoke(composer, changed); composer.changed(flag) }
