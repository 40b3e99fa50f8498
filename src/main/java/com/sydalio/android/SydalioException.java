/*
 * Passes a message and its cause unchanged to SydalioBaseException.
 */
package com.sydalio.android;

public class SydalioException extends SydalioBaseException
{
    public SydalioException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
