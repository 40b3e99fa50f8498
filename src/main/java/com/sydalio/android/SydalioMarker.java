/*
 * Empty interface that declares no methods, so implementing it adds no obligations.
 */
package com.sydalio.android;

public interface SydalioMarker {
}
