/*
 * Wraps a base Context and passes every call through to it, adding nothing beyond the constructor.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.ContextWrapper;

public class ALContextWrapper extends ContextWrapper
{
    public ALContextWrapper(Context base)
    {
        super(base);
    }
}
