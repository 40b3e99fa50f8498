/*
 * Collects small static helpers for repeated sequences: feeding values to a Compose composer,
 * folding values into a running hash, appending pieces to a StringBuilder and returning its text,
 * and building an exception for a missing JSON field. The helpers share no state; each works only
 * on its arguments, and those taking a StringBuilder change the builder the caller passes in.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RememberedCoroutineScope;
import androidx.compose.ui.node.LayoutNode;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils
{
    /**
     * Calls updateRememberedValue with n before apply with n2 and the function; invokeComposableImpl keeps the same order.
     */
    public static final void invokeComposable(final int n, final Composer composer, int n2, final Function2 function2) {
        composer.updateRememberedValue(n);
        composer.apply(n2, function2);
    }
    
    public static final void invokeComposableImpl(final int n, final ComposerImpl composerImpl, int n2, final Function2 function2) {
        composerImpl.updateRememberedValue(n);
        composerImpl.apply(n2, function2);
    }
    
    /**
     * A null Boolean is appended as the text null, as StringBuilder does for any null object.
     */
    public static final void appendAll(final Boolean b, final String s, final String s2, final String s3, final StringBuilder sb) {
        sb.append(b);
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
    }
    
    public static final void appendAllPair(final StringBuilder sb, final Boolean b, final String s, final Boolean b2, final String s2) {
        sb.append(b);
        sb.append(s);
        sb.append(b2);
        sb.append(s2);
    }
    
    /**
     * Computes (n - n2) * n3 + n4; for n=5, n2=1, n3=2, n4=3 it gives (5 - 1) * 2 + 3 = 11.
     */
    public static final float lerpScaled(final float n, final float n2, final float n3, final float n4) {
        final float n5 = n - n2;
        return n5 * n3 + n4;
    }
    
    /**
     * One step of the usual hash fold: add the value's hash to the running total, then multiply.
     * Float.hashCode is the IEEE 754 bit pattern as an int, so 0.0f and -0.0f hash differently.
     */
    public static final int hashFloat(final float value, int n, final int n2) {
        final int hashCode = ((Float)value).hashCode();
        n += hashCode;
        return n * n2;
    }
    
    /**
     * Integer.hashCode is the value itself, so hashInt(5, 2, 31) gives (2 + 5) * 31 = 217; large
     * results wrap on int overflow.
     */
    public static final int hashInt(int hashCode, final int n, final int n2) {
        hashCode = ((Integer)hashCode).hashCode();
        final int n3 = n + hashCode;
        return n3 * n2;
    }
    
    /**
     * Plain sum of all four, e.g. 1 + 2 + 3 + 4 = 10; overflow wraps silently.
     */
    public static final int sumInts(final int n, final int n2, final int n3, final int n4) {
        int n5 = n2;
        n5 += n;
        return n5 + n3 + n4;
    }
    
    /**
     * function must not be null, or hashCode throws NullPointerException.
     */
    public static final int hashFunction0(final int n, final int n2, final Function0 function) {
        final int hashCode = function.hashCode();
        final int n3 = n + hashCode;
        return n3 * n2;
    }
    
    /**
     * Same fold for a Function1; a null function throws NullPointerException at hashCode.
     */
    public static final int hashFunction1(final int n, final int n2, final Function1 function) {
        final int hashCode = function.hashCode();
        final int n3 = n + hashCode;
        return n3 * n2;
    }
    
    public static final int hashBoolean(final int n, final int n2, final boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so hashBoolean(0, 31, true) gives
        // 1231 * 31 = 38161.
        final int hashCode = ((Boolean)value).hashCode();
        final int n3 = n + hashCode;
        return n3 * n2;
    }
    
    public static final int hashLong(final long value, final int n, final int n2) {
        // Long.hashCode XORs the high word into the low, so 5L hashes to 5 and hashLong(5L, 2, 31)
        // gives 217.
        final int hashCode = ((Long)value).hashCode();
        final int n3 = n + hashCode;
        return n3 * n2;
    }
    
    public static final int headLayoutId(final LayoutNode layoutNode) {
        // Returns the aggregate child kind set of the head of the node's modifier node chain, read
        // through Compose's module-internal $ui accessors.
        return layoutNode.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui();
    }
    
    /**
     * The scope handed to updateRememberedValue is the one returned, so caller and composer share one instance.
     */
    public static final RememberedCoroutineScope rememberScope(final CoroutineContext coroutineContext, final ComposerImpl composerImpl) {
        // The scope combines the composer's apply coroutine context with the caller's context.
        final RememberedCoroutineScope rememberedCoroutineScope = new RememberedCoroutineScope(composerImpl.getApplyCoroutineContext(), coroutineContext);
        composerImpl.updateRememberedValue(rememberedCoroutineScope);
        return rememberedCoroutineScope;
    }
    
    public static final Object getFromEnd(final int n, final List list) {
        // n counts from the end: n=1 returns the last element, while n=0 or n larger than the size
        // throws IndexOutOfBoundsException.
        final int n2 = list.size() - n;
        final Object value = list.get(n2);
        return value;
    }
    
    public static final String concatInt(final int n, final String s) {
        // The string comes first, so concatInt(7, "id") gives "id7"; a null string throws
        // NullPointerException in the StringBuilder constructor.
        return new StringBuilder(s).append(n).toString();
    }
    
    /**
     * This and the following appenders change the caller's builder and return its whole content,
     * not only the pieces just appended.
     */
    public static final String appendBoolean(final StringBuilder sb, final boolean b, final String s) {
        sb.append(b);
        sb.append(s);
        return sb.toString();
    }
    
    public static final String appendFloatChar(final StringBuilder sb, final float n, final char c) {
        sb.append(n);
        sb.append(c);
        return sb.toString();
    }
    
    public static final String appendDouble(final StringBuilder sb, final Double n, final String s) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }
    
    public static final String appendInteger(final StringBuilder sb, final Integer n, final String s) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }
    
    public static final String appendIntChar(final StringBuilder sb, final int n, final char c) {
        sb.append(n);
        sb.append(c);
        return sb.toString();
    }
    
    /**
     * Argument order differs from its siblings: value first, builder last.
     */
    public static final String appendLong(final long value, final String s, final StringBuilder sb) {
        sb.append(value);
        sb.append(s);
        return sb.toString();
    }
    
    public static final String appendLongChar(final StringBuilder sb, final long n, final char c) {
        sb.append(n);
        sb.append(c);
        return sb.toString();
    }
    
    public static final String appendStrings(final StringBuilder sb, final String s, final String s2) {
        sb.append(s);
        sb.append(s2);
        return sb.toString();
    }
    
    public static final StringBuilder buildIntPairs(final int n, final int n2, final String s, final String s2, final String s3) {
        // buildIntPairs(1, 2, "(", ", ", ")") gives (1, 2); the builder is returned rather than a
        // String so callers can keep appending.
        return new StringBuilder(s).append(n).append(s2).append(n2).append(s3);
    }
    
    public static final StringBuilder buildIntSuffix(final int n, final String s, final String s2) {
        return new StringBuilder(s).append(n).append(s2);
    }
    
    public static final StringBuilder concatThree(final String str, final String str2, final String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }
    
    public static final StringBuilder concatTwo(final String str, final String str2) {
        // Unlike concatThree, this starts from an empty builder, so a null str appends the text
        // null instead of throwing.
        return new StringBuilder().append(str).append(str2);
    }
    
    /**
     * The prefix comes first, then the Uri's string form.
     */
    public static final String concatUri(final Uri uri, final String s) {
        return new StringBuilder(s).append(uri).toString();
    }
    
    // Reports the missing field and returns the exception for the caller to throw.
    public static final KotlinNothingValueException missingField(final JsonReader reader, final String name) {
        Assertions.missingField(reader, name);
        return new KotlinNothingValueException();
    }
}
