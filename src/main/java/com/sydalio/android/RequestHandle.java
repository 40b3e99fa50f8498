package com.sydalio.android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One attempt to send an {@link ApiRequest} to one host: opens the connection, sets the request's
 * header parameters (getParams), sends its values and the device parameters (a query for GET, a
 * JSON body for JSON posts, a multipart form with the request's bytes for FORM posts) and hands
 * the connection to the {@link RequestSender}. The listener hears IsOpen once the connection is
 * open, Error when it cannot be sent and CLOSED when the response has been handled.
 */
public class RequestHandle {

    public enum ConnectionState {
        IsOpen, Error, CLOSED
    }

    public interface RequestListener {
        void onStateChanged(ConnectionState newState);
    }

    public interface CompletionListener {
        void onComplete(ConnectionState state);
    }

    private static final String BOUNDARY = "SydalioFormBoundary";

    public final String url;
    public final ApiRequest request;
    public final SettingsAccess settings;
    public final ALDeviceUtil deviceUtil;
    public final RequestSender requestSender;
    public final ConnectionHolder connectionHolder = new ConnectionHolder();
    public RequestListener mListener;
    public CompletionListener completionListener;

    public RequestHandle(String url, ApiRequest request, SettingsAccess settings, ALDeviceUtil deviceUtil, RequestSender requestSender) {
        this.url = url;
        this.request = request;
        this.settings = settings;
        this.deviceUtil = deviceUtil;
        this.requestSender = requestSender;
    }

    /** The request's values followed by the device parameters. */
    private HashMap<Object, Object> values() {
        HashMap<Object, Object> values = new HashMap<>();
        if (request.headers != null) {
            values.putAll(request.headers);
        }
        if (request.interceptor != null) {
            values.putAll(request.interceptor.deviceParams);
        }
        return values;
    }

    private static String query(Map<Object, Object> values) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<Object, Object> entry : values.entrySet()) {
            if (entry.getValue() == null) continue;
            query.append(query.length() == 0 ? "" : "&")
                    .append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return query.toString();
    }

    private byte[] formBody(Map<Object, Object> values) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<Object, Object> entry : values.entrySet()) {
            if (entry.getValue() == null) continue;
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                    + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        if (request.body != null) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"screenshot\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(request.body);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    public final void start() throws InvalidRequestUrlException, SydalioMessageError {
        completionListener = state -> {
            if (mListener != null) mListener.onStateChanged(state);
        };
        HashMap<Object, Object> values = values();
        String target = url;
        byte[] body = null;
        try {
            if (request.method == HttpMethod.GET) {
                String query = query(values);
                if (!query.isEmpty()) target = target + (target.contains("?") ? "&" : "?") + query;
            } else if (request.policy == DataFormat.FORM) {
                body = formBody(values);
            } else {
                body = new JSONObject(values).toString().getBytes(StandardCharsets.UTF_8);
            }
            connectionHolder.connect(new URL(target));
        } catch (MalformedURLException e) {
            throw new InvalidRequestUrlException("Invalid request URL: " + target);
        } catch (IOException e) {
            SydalioLogger.error(ErrorCode._204, e, "IOException %s - StatusCode %d", e.getLocalizedMessage(), -1);
            if (mListener != null) mListener.onStateChanged(ConnectionState.Error);
            return;
        }
        HttpURLConnection connection = connectionHolder.getConnection();
        try {
            connection.setRequestMethod(request.method.name());
            Map params = request.getParams();
            if (params != null) {
                for (Object key : params.keySet()) {
                    Object value = params.get(key);
                    if (value != null) connection.setRequestProperty(String.valueOf(key), String.valueOf(value));
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.policy == DataFormat.FORM
                        ? "multipart/form-data; boundary=" + BOUNDARY : "application/json; charset=utf-8");
            }
            connection.connect();
            if (mListener != null) mListener.onStateChanged(ConnectionState.IsOpen);
            requestSender.sendRequest(connection, body, this);
        } catch (IOException e) {
            SydalioLogger.error(ErrorCode._204, e, "IOException %s - StatusCode %d", e.getLocalizedMessage(), -1);
            connection.disconnect();
            if (mListener != null) mListener.onStateChanged(ConnectionState.Error);
        }
    }
}
