@file:JvmName("a")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.input.key.Key_androidKt
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.TextStyle

import kotlin.KotlinNothingValueException
import kotlin.ResultKt
import kotlin.jvm.internal.Ref

// Small shared helpers for string building, hashing and composer calls.

fun A(color: Long, suffix: String, builder: StringBuilder) { builder.append(Color.j(color)); builder.append(suffix) }

/**
 * The four flags are passed to Z one by one in argument order.
 */
fun ComposerImpl.B(flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean) { Z(flag1); Z(flag2); Z(flag3); Z(flag4) }

fun DrawContext.C(value: Long) { h().j(); i(value) }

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
    placeables.add(measurable.X(constraints))
    return position + size
}

/**
 * Color(color.toULong()) keeps the same 64 bits as the Long. composer.L() runs after the state is
 * obtained and before it is returned.
 */
fun g(color: Long, composer: Composer): MutableState<Color> {
    val state = SnapshotStateKt.l(Color(color.toULong()), composer)
    composer.L()
    return state
}

fun h(color: Long, local: DynamicProvidableCompositionLocal<Color>): ProvidedValue<Color> { return local.b(Color(color.toULong())) }

fun ComposerImpl.i(): FocusRequester { val requester = FocusRequester(); u(requester); return requester }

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
fun Any?.v(): KotlinNothingValueException { ResultKt.b(this); return KotlinNothingValueException() }

fun String.w(): KotlinNothingValueException { InlineClassHelperKt.c(this); return KotlinNothingValueException() }

fun <T> Any?.x(): Ref.ObjectRef<T> { ResultKt.b(this); return Ref.ObjectRef<T>() }

fun y(key1: Int, key2: Int, key3: Int, key4: Int, key5: Int) { Key_androidKt.a(key1); Key_androidKt.a(key2); Key_androidKt.a(key3); Key_androidKt.a(key4); Key_androidKt.a(key5) }

/**
 * content is invoked before composer.Z(flag), in that order.
 */
fun z(changed: Int, content: ComposableLambdaImpl, composer: ComposerImpl, flag: Boolean) { content.invoke(composer, changed); composer.Z(flag) }
