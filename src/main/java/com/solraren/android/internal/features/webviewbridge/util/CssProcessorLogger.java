/*
 * Holds one shared Logger tagged "CssProcessor", created once when the class is first initialised.
 */
package com.solraren.android.internal.features.webviewbridge.util;

import com.solraren.android.core.features.logging.Logger;

public final class CssProcessorLogger {
    public static final Logger logger = new Logger("CssProcessor");
}
