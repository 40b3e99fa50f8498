/*
 * Declares an empty final class with no members.
 */
package com.sydalio.android;

public final class SydalioUtils {}
