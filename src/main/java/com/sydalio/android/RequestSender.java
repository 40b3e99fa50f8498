/*
 * Sends a prepared HttpURLConnection request and reports the outcome to the request's
 * ResponseListener. When called on the main thread, it reruns itself on a new background thread;
 * there an IOException is logged, the connection is closed and the handle's state listener is told
 * Error. Off the main thread it writes the body, reads the status code and, on 200, hands a UTF-8
 * JSON reader (gunzipped when gzip-encoded) to onResponse before calling onStatus. For other codes
 * it logs the error body and maps 405 to BLOCKED and the rest to UNKNOWN.
 */
package com.sydalio.android;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import com.sydalio.android.util.CountingJsonReader;


/**
 * Sends HTTP requests and passes the responses to the request's listener.
 */
public class RequestSender {

	public interface ResponseCallback {
	}
	
	/**
	 * IOException reaches the caller only when called off the main thread. On the main thread the
	 * call returns at once, and failures go to the state listener instead.
	 */
	public final void sendRequest(final HttpURLConnection connection, final byte[] body, final RequestHandle handle) throws IOException {

		if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
			// never block the main thread with network I/O
			new Thread(() -> {
				try {
					sendRequest(connection, body, handle);
				} catch (IOException e) {
					SydalioLogger.logError("Web request has failed: %s", e.getMessage());
					// Handled as on the calling thread (RequestHandle.start): the next host is tried.
					connection.disconnect();
					if (handle.mListener != null) handle.mListener.onStateChanged(RequestHandle.ConnectionState.Error);
				}
			}).start();
		} else {

			// The response is read from the handle's connection, the body is written to the
			// connection argument.
			final HttpURLConnection con = connection;
			final RequestHandle.ConnectionState state = RequestHandle.ConnectionState.CLOSED;

			if (body != null) {
				try {
					OutputStream output = connection.getOutputStream();
					output.write(body);
					output.flush();
				} catch (IOException e) {
					// The -1 in the log marks that no status code exists yet, because the body is
					// written before the response is read.
					SydalioLogger.error(ErrorCode._204, e, "IOException %s - StatusCode %d", e.getLocalizedMessage(), -1);
					throw e;
				}
			}


			// getResponseCode sends the request if it has not been sent yet and blocks until the
			// status line arrives.
			int statusCode = connection.getResponseCode();

			RequestStatus status = RequestStatus.UNKNOWN;
			ApiRequest.ResponseListener listener = handle.request.listener;

			if (statusCode == HttpURLConnection.HTTP_OK) {
				CountingJsonReader jsonReader = null;

				try {
					// gzip-encoded responses are unpacked before reading
					if (con.getContentEncoding() != null) {
						if (con.getContentEncoding().equals("gzip")) {
							java.util.zip.GZIPInputStream gzipInputStream = new GZIPInputStream(con.getInputStream());
							Reader reader = new InputStreamReader(gzipInputStream, StandardCharsets.UTF_8);
							jsonReader = new CountingJsonReader(reader);
						} else {
							Reader reader = new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8);
							jsonReader = new CountingJsonReader(reader);
						}
					} else {
						Reader reader = new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8);
						jsonReader = new CountingJsonReader(reader);
					}
				} catch (UnsupportedEncodingException e) {
					SydalioLogger.error(ErrorCode._207, e, "UnsupportedEncodingException %s - StatusCode %d", e.getLocalizedMessage(), 200);
				} catch (IOException e) {
					// Other read failures release the connection and are rethrown, so the caller
					// reports Error and the next host is tried.
					con.disconnect();
					throw e;
				}

				if(jsonReader != null) {
					listener.onResponse(jsonReader);
				}

				// The connection is closed as soon as onResponse returns, so the listener must
				// read the body inside that call.
				con.disconnect();
				status = RequestStatus.SUCCESS;

				// On success the completion listener runs before onStatus.
				if (handle.completionListener != null) {
					handle.completionListener.onComplete(state);
				}
				listener.onStatus(status);
			} else {
				try {
					InputStream inputStream = handle.connectionHolder.getConnection().getErrorStream();
					if (inputStream == null) {
						SydalioLogger.debug("Error stream is null. (%s, StatusCode = %d)", statusCode);
					} else {
						BufferedReader buf = new BufferedReader(new InputStreamReader(inputStream));
						StringBuilder errorResponse = new StringBuilder();
						String line;

						// Lines are joined without separators before the text is parsed as JSON.
						while ((line = buf.readLine()) != null) {
							errorResponse.append(line);
						}
						SydalioLogger.debug("Server response : %s", errorResponse.toString());

						JSONObject json = null;

						try {
							json = new JSONObject(errorResponse.toString());
						} catch (Exception ex) {
							SydalioLogger.debug("Exception while parsing response. (%s, StatusCode = %d)", ex.getLocalizedMessage(), statusCode);
						}
						if (json == null) {
							SydalioLogger.debug("Failed to parse json response. (%s, StatusCode = %d)", errorResponse.toString(), statusCode);
						} else {
							String message = null;
							try {
								message = json.getString("message");
							} catch (JSONException ex) {
								SydalioLogger.error(ErrorCode._206c, ex, "Error doesn't contain a message. (%s, StatusCode = %d)", errorResponse.toString(), statusCode);
							}
							// An error body without a message field is still logged, using a
							// placeholder text.
							if (message == null) {
								message = "No message found";
							}
							SydalioLogger.error(ErrorCode._206d, null, "Response ErrorMessage: %s - StatusCode: %d", message, statusCode);
						}
					}
				} catch (IOException e) {
					SydalioLogger.error(ErrorCode._206e, e, "IOException %s - StatusCode %d", e.getLocalizedMessage(), statusCode);
				} catch (Exception e) {
					SydalioLogger.error(ErrorCode._206f, e, "Exception %s - StatusCode %d", e.getLocalizedMessage(), statusCode);
				} finally {
					// The disconnect is in finally, so the connection is released whether or not
					// the error body could be read.
					try {
						handle.connectionHolder.getConnection().disconnect();
					} catch (SydalioMessageError e) {
						// ignore on disconnect
					}
				}

				// 405 maps to BLOCKED. Any other code, for example 404 or 500, stays UNKNOWN.
				switch (statusCode) {
					case 200:
						status = RequestStatus.SUCCESS;
						break;
					case 405:
						status = RequestStatus.BLOCKED;
						break;
				}

				// On failure onStatus runs before the completion listener, the reverse of the
				// success path.
				listener.onStatus(status);
				if( handle.completionListener != null) {
					handle.completionListener.onComplete(state);
				}
			}
		}
	}
}
