/*
 * Enum with three constants, TOUCH, BACK and SCREENSHOT, and no fields.
 */
package com.sydalio.android;

public enum LogLevel
{
    TOUCH,
    BACK,
    SCREENSHOT;
}
