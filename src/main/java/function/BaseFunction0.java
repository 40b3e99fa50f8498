/*
 * Abstract Kotlin Function0 base that adds no members, so subclasses must implement invoke().
 */
package function;

import kotlin.jvm.functions.Function0;

public abstract class BaseFunction0 implements Function0 {
}
