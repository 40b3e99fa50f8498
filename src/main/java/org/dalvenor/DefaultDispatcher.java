package org.dalvenor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DefaultDispatcher {

    /**
     * Holds the same dispatcher value as SdkConstants.ioDispatcher.
     */
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
}
