/*
 * A checked exception base that carries a message and, optionally, the throwable that caused it.
 */
package com.sydalio.android;

public class SydalioBaseException extends Exception {
	public SydalioBaseException(String errorMsg) {
		super(errorMsg);
	}

	public SydalioBaseException(String errorMsg, Throwable causeExp) {
		super(errorMsg, causeExp);
	}
}
