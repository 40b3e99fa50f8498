/*
 * HTTP request methods that TranslationsRequest receives and hands to ApiRequest.
 */
package com.sydalio.android;

public enum HttpMethod {
    GET, POST;
}
