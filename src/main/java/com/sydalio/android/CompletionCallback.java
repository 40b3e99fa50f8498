/*
 * Listener for one request's connection state that manages fallback hosts in the shared
 * HostResolver of its RequestQueue. When a connection opens, the host at the head of the
 * resolver's list is saved in preferences with a timestamp, unless it is already the saved
 * fallback or the default host. When a connection fails, that head host is dropped and the request
 * is retried on the next host with a fresh handle and callback. Retries chain this way until one
 * connection opens or the list runs out. States other than IsOpen and Error are ignored.
 */
package com.sydalio.android;

import android.content.SharedPreferences;

import java.util.Date;

public class CompletionCallback implements RequestHandle.RequestListener {
    public final RequestQueue dispatcher;
    public final ApiRequest request;

    public CompletionCallback(RequestQueue dispatcher, ApiRequest request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void onStateChanged(RequestHandle.ConnectionState newState) {
        switch (newState) {
            case IsOpen: {
                HostResolver resolver = dispatcher.hostResolver;
                if (resolver.hosts.isEmpty()) {
                    break;
                }
                String host = (String) resolver.hosts.get(0);
                String apiHost = resolver.config.host;
                // A null or empty configured host means the built-in default is the one compared
                // against.
                String defaultHost = apiHost == null || apiHost.isEmpty() ? "https://sdkapicdn.sydalio.com" : apiHost;
                AppSettingsStore storage = resolver.storage;
                // remember a working host that is neither the stored fallback nor the default host
                if (!host.equalsIgnoreCase(storage.preferences.getString("SydalioFallbackHost", null)) && !host.equalsIgnoreCase(defaultHost)) {
                    SharedPreferences preferences = storage.preferences;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("SydalioFallbackHost", host);
                    editor.commit();
                    // Milliseconds since the epoch, stored under its own key next to the host.
                    long time = new Date().getTime();
                    SharedPreferences.Editor dateEditor = preferences.edit();
                    dateEditor.putLong("SydalioFallbackHostDate", time);
                    dateEditor.commit();
                }
                break;
            }
            case Error:
                HostResolver hosts = dispatcher.hostResolver;

                // An empty list before removal leaves nothing to drop or retry, so the request is
                // reported UNKNOWN at once.
                if (hosts.hosts.isEmpty()) {
                    request.listener.onStatus(RequestStatus.UNKNOWN);
                    return;
                }

                // The head is treated as the host that just failed, matching the IsOpen case,
                // which reads the head as the working host.
                hosts.hosts.remove(0);

                if (!hosts.hosts.isEmpty()) {
                    try {
                        // A non-null request.contentType is used as the host in place of the
                        // resolver's choice, the same rule RequestQueue.sendRequest applies.
                        final String host = request.contentType == null
                                ? dispatcher.hostResolver.getHost()
                                : request.contentType;
                        final String url = host + "/" + request.getEndpoint();
                        final RequestHandle handle = new RequestHandle(url, request, dispatcher.settings, dispatcher.deviceUtil, dispatcher.requestSender);
                        handle.mListener = new CompletionCallback(dispatcher, request);
                        handle.start();
                    } catch (InvalidRequestUrlException | SydalioMessageError e) {
                        request.listener.onStatus(RequestStatus.NO_REQUEST_SENT);
                    }
                } else {
                    // With the last host gone, the remembered fallback is erased and its date
                    // reset to 0 before UNKNOWN is reported.
                    AppSettingsStore storage = hosts.storage;
                    SharedPreferences.Editor editor = storage.preferences.edit();
                    editor.putLong("SydalioFallbackHostDate", 0L);
                    editor.commit();
                    SharedPreferences.Editor hostEditor = storage.preferences.edit();
                    hostEditor.putString("SydalioFallbackHost", null);
                    hostEditor.commit();
                    request.listener.onStatus(RequestStatus.UNKNOWN);
                }

                break;
        }
    }
}
