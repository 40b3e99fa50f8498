/*
 * Declares an abstract class with no members that carries the imported Instrumented annotation.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PickStyleHelper {
}
