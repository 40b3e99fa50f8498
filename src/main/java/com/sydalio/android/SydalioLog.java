package com.sydalio.android;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@Instrumented
public class SydalioLog {
	/**
	 * When true, errors go to System.out with the same "Sydalio" tag instead of the Android log.
	 */
	public static boolean printToStdout = false;

	public static void logError(String message) {
		if (printToStdout) {
			System.out.println("E/Sydalio: " + message);
		} else {
			LogInstrumentation.e("Sydalio", message);
		}

	}
}
