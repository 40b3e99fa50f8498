/*
 * Sends ApiRequests on a dedicated worker thread and holds what each send needs: a HostResolver
 * built from the app settings and storage, the settings access, the device utility and the request
 * sender. dispatch moves the call onto the worker's Handler. sendRequest checks that the database
 * is initialised and has a mobile app id, refreshes the host list, builds host/endpoint and starts
 * a RequestHandle. Its CompletionCallback reuses this queue's fields to record working hosts and
 * to retry on the next host after an error. Failures before a handle starts are reported to the
 * request's listener as NO_REQUEST_SENT.
 */
package com.sydalio.android;

import android.os.Handler;
import android.os.HandlerThread;

public class RequestQueue
{
    public final HostResolver hostResolver;
    public final SettingsAccess settings;
    public final ALDeviceUtil deviceUtil;
    public final RequestSender requestSender;
    public final HandlerThread handlerThread;
    public final Handler handler;

    public RequestQueue(AppSettings appSettings,
                        AppSettingsStore storage,
                        SettingsAccess settings,
                        ALDeviceUtil deviceUtil,
                        RequestSender requestSender
    ) {
        this.settings = settings;
        this.deviceUtil = deviceUtil;
        this.requestSender = requestSender;
        this.hostResolver = new HostResolver(appSettings, storage);

        // the handler which uses this looper we need to create in the worker not ui thread.
        // This ensures that callbacks are also performed in another thread.
        this.handlerThread = new HandlerThread("WebServiceHandlerThread");
        // getLooper returns null for a thread that was never started, so start must come before
        // the Handler is built.
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
    }

    public final void dispatch(ApiRequest request) {
        // already on the worker thread: send directly instead of posting
        if (this.handlerThread.getLooper().getThread() == Thread.currentThread()) {
            this.sendRequest(request);
            return;
        }

        handler.post(() -> sendRequest(request));
    }

    public final void sendRequest(final ApiRequest request)
    {
        // settings must actually be an ALDatabase; this cast runs outside the try, so a
        // ClassCastException would reach the caller.
        boolean initialised = ((ALDatabase) settings).initialized;

        try {
            if (!initialised)
            {
                request.listener.onStatus(RequestStatus.NO_REQUEST_SENT);
                // The listener hears NO_REQUEST_SENT first; the exception only jumps to the outer
                // catch, which logs it instead of rethrowing.
                throw new DatabaseNotInitialisedException();
            }

            if (((ALDatabase) settings).getMobileAppId() == null)
            {
                request.listener.onStatus(RequestStatus.NO_REQUEST_SENT);
                throw new SdkException("Sydalio AppId is missing.");
            }

            // Hosts are refreshed on every send, before one is picked below.
            hostResolver.refreshHosts();

            try {
                String host = request.contentType == null
                    ? this.hostResolver.getHost()
                    : request.contentType;
                String url = host + "/" + request.getEndpoint();
                RequestHandle handle = new RequestHandle(url, request, this.settings, this.deviceUtil, requestSender);
                handle.mListener = new CompletionCallback(this, request);
                handle.start();
            }
            catch (InvalidRequestUrlException | SydalioMessageError e)
            {
                request.listener.onStatus(RequestStatus.NO_REQUEST_SENT);
            }
        } catch (SdkException | DatabaseNotInitialisedException e) {
            SydalioLogger.logError("Web request has failed: %s", e.getMessage());
        }
    }
}
