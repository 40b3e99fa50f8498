package org.dalvenor;

import kotlin.text.StringsKt;

public abstract class ExceptionFormatter
{
    /**
     * Only a non-null message is cut to its first 50 characters; a null message is written as
     * "null".
     */
    public static final String formatException(Exception e) {
        final String simpleName = e.getClass().getSimpleName();
        final String message = e.getMessage();
        String skipString;
        if (message != null) {
            final int n = 50;
            skipString = StringsKt.take(message, n);
        }
        else {
            skipString = null;
        }
        return simpleName + " " + skipString;
    }
}
