/*
 * Empty final class with no fields or methods; it carries no state or behaviour.
 */
package com.solraren.android.internal.util;

public final class InternalUtilPlaceholder {
}
