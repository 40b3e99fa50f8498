/*
 * Checked exception type with no fields or custom constructors.
 */
package com.sydalio.android;

public class SydalioException2 extends Exception {
}
