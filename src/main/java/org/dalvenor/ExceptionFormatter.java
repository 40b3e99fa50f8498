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
            skipString = StringsKt.take(message, 50);
        }
        else {
            skipString = null;
        }
        return simpleName + " " + skipString;
    }
}
