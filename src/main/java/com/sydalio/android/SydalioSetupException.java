/*
 * A checked setup exception that adds only a message-only constructor to its base type.
 */
package com.sydalio.android;

public class SydalioSetupException extends SydalioBaseException
{
	public SydalioSetupException(String errorMsg) {
		super(errorMsg);
	}
}
