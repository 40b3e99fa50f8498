/*
 * Class with no fields or methods beyond the default constructor.
 */
package com.sydalio.android;

public class ResultHolder {
}
