package com.sydalio.android;

public class SydalioException extends BaseSydalioException
{
    public SydalioException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
