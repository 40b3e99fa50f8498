/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.sydalio.android;

public abstract class AbstractHelper {
}
