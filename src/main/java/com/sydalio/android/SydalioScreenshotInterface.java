/*
 * Declares only a nested StringPositionsCallback interface, which itself has no members.
 */
package com.sydalio.android;

public interface SydalioScreenshotInterface
{
    interface StringPositionsCallback
    {
    }
}
