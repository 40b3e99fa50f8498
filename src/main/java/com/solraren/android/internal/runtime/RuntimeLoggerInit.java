/*
 * A static initializer constructs a Logger with a null argument on first class load, keeping no
 * reference.
 */
package com.solraren.android.internal.runtime;

import com.solraren.android.core.features.logging.Logger;

public final class RuntimeLoggerInit {
    static {
        new Logger(null);
    }
}
