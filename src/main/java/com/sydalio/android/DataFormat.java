/*
 * Request data formats; TranslationsRequest passes JSON to its ApiRequest superclass.
 */
package com.sydalio.android;

public enum DataFormat {
    JSON, FORM;
}
