package org.dalvenor;

import kotlin.text.StringsKt;

public abstract class ExceptionFormatter
{
    /**
     * Only a non-null message goes through StringsKt.e0 with 50; a null message passes null as the
     * third argument.
     */
    public static final String formatException(Exception e) {
        final String simpleName = e.getClass().getSimpleName();
        final String message = e.getMessage();
        String skipString;
        if (message != null) {
            final int n = 50;
            skipString = StringsKt.e0(n, message);
        }
        else {
            skipString = null;
        }
        return androidx.compose.foundation.a.D(simpleName, " ", skipString);
    }
}
