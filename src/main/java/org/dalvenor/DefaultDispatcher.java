package org.dalvenor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public abstract class DefaultDispatcher {

    /**
     * Holds the same dispatcher value as SdkConstants.ioDispatcher.
     */
    public static final DefaultIoScheduler ioDispatcher = Dispatchers.c;
}
