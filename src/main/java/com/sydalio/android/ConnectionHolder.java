/*
 * Opens an HttpURLConnection for a URL, wrapped first by New Relic's and then by Firebase
 * Performance's instrumentation, and keeps it for later use. connect must be called before
 * getConnection, which otherwise throws SydalioMessageError.
 */
package com.sydalio.android;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@Instrumented
public class ConnectionHolder {
    public HttpURLConnection connection;

    public final void connect(URL url) throws IOException {
        connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                URLConnectionInstrumentation.openConnection(url.openConnection()));
    }

    public final HttpURLConnection getConnection() throws SydalioMessageError {
        if(connection == null) {
            throw new SydalioMessageError("Connection is not established.");
        }

        return connection;
    }
}
