package com.sydalio.android;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.sydalio.android.util.CountingJsonReader;

/**
 * Basic REST Request implementation.
 */
public abstract class ApiRequest {
	/**
	 * Receives the result of a request.
	 */
	public interface ResponseListener {

		/**
		 * Called with a reader over the response body of a successful request.
		 *
		 * @param response The reader for the response body.
		 */
		void onResponse(CountingJsonReader response);

		/**
		 * Called with the final status of the request.
		 *
		 * @param status The status of the request.
		 */
		void onStatus(RequestStatus status);
	}

    /**
     * The request headers.
     */
	public final HashMap headers;

    /**
     * The request data.
     */
	public final byte[] body;

    /**
     * The request id.
     */
	public final String id;

    /**
     * Constructs a new rest api request.
     *
     * @param listener    callback for request responses.
     */
	public ApiRequest(String id, String endPoint, String url, HttpMethod method, DataFormat policy, HashMap headers, DeviceInfoPayload interceptor, String contentType, byte[] body, ResponseListener listener) {
		// endPoint is stored as path. Arguments are stored without checks, so null values are kept
		// as given.
		this.url = url;
		this.method = method;
		this.policy = policy;
		this.headers = headers;
		this.interceptor = interceptor;
		this.contentType = contentType;
		this.body = body;
		this.id = id;
		this.path = endPoint;
		this.listener = listener;
	}

	/**
	 * Subclasses supply parameters, response parsing and the endpoint. This class only holds the
	 * fixed request description.
	 */
	public abstract Map getParams();

	public abstract void parseResponse(JSONObject response);

	public abstract String getEndpoint();

	/** the endpoint path **/
	public final String path;
	/** the request URL **/
	public final String url;
	/** the HTTP method **/
	public final HttpMethod method;
	/**
	 * Set once from the constructor's policy argument.
	 */
	public final DataFormat policy;
	/**
	 * Set once from the constructor's interceptor argument.
	 */
	public final DeviceInfoPayload interceptor;
	/** callback for the request's result **/
	public final ResponseListener listener;
	/** the content type of the payload**/
	public final String contentType;
}
