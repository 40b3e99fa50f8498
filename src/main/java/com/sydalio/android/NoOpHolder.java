/*
 * Empty class with no fields or methods of its own.
 */
package com.sydalio.android;

public class NoOpHolder {
}
