package com.sydalio.android;

import com.sydalio.android.util.CountingJsonReader;
import com.sydalio.android.util.JsonToken;

import java.io.IOException;

/**
 * The SDK debug configuration the server sends as "sdkdbgcfg". branchOverride is the
 * "exceptionReportBlocked" flag (null when the server does not send it); other members are skipped.
 */
public class RemoteDebugConfig {
    public Boolean branchOverride;

    public static RemoteDebugConfig parse(CountingJsonReader reader) throws IOException {
        RemoteDebugConfig config = new RemoteDebugConfig();
        reader.expect(JsonToken.BEGIN_OBJECT);
        while (reader.hasNext()) {
            if (reader.nextName().equals("exceptionReportBlocked")) {
                config.branchOverride = reader.nextBoolean();
            } else {
                reader.skipValue();
            }
        }
        reader.expect(JsonToken.END_OBJECT);
        return config;
    }
}
