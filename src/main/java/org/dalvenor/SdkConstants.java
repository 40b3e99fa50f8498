package org.dalvenor;

import io.norvomex.sdk.config.Config;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class SdkConstants {
    /**
     * Process-wide mutable statics; config and timestamp stay null until assigned.
     */
    public static Config config;
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    public static Long timestamp;
    public static String version = "01";
}
