/*
 * Declares an empty class marked with the New Relic agent's Instrumented annotation.
 */
package com.pelvarel.mobileapp.universalapplication.features.login

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LoginScreenNavGraphKt
