/*
 * Applies one consent or session-replay change to the runtime module handed to accept, chosen by
 * the action fixed at construction. Opting out or in writes the opt-out preference, runs resets on
 * the runtime and application modules, reports the new state through applicationModule.n and q.a,
 * and records a Telemetry event. The remaining actions only set a static flag or a preference.
 * Both opt paths read static module singletons and turn a missing one into a logged message
 * instead of an exception.
 */
package app.consent;

import android.app.Activity;

import androidx.core.util.Consumer;

import com.solraren.android.Solraren;
import com.solraren.android.analytics.internal.listeners.c;
import com.solraren.android.api.SolrarenOptions;
import com.solraren.android.api.bridge.xpf.SDKStateChangeType;
import com.solraren.android.core.CoreModule;
import com.solraren.android.core.features.logging.Logger;
import com.solraren.android.core.features.preferences.PreferencesKey;
import com.solraren.android.core.features.session.SessionComponent;
import com.solraren.android.internal.core.telemetry.Telemetry;
import com.solraren.android.internal.features.initialize.SolrarenModule;
import com.solraren.android.internal.features.initialize.CsApplicationModule;
import com.solraren.android.internal.features.initialize.CsRuntimeModule;
import com.solraren.android.internal.features.webviewbridge.q;
import com.solraren.android.internal.features.webviewbridge.s_2;
import com.solraren.android.internal.features.webviewbridge.t;

import java.util.Objects;

public final class OptStateConsumer implements Consumer
{
    // 0: clears the session replay flag, 1: sets it, 2: opt-in, 3: opt-out, others: disable default masking
    public final int action;
    
    public OptStateConsumer(final int action) {
        this.action = action;
    }
    
    /**
     * Sets action to 0 whatever options are given, so accept takes case 0 and clears the static
     * flag.
     */
    public OptStateConsumer(final SolrarenOptions solrarenOptions) {
        this.action = 0;
    }
    
    @Override
    public final void accept(Object instance) {
        final int action = this.action;
        // Cases 3 and 2 write this key, with true on opt-out and false on opt-in.
        final PreferencesKey isOptOut = PreferencesKey.IS_OPT_OUT;
        switch (action) {
            // Reached by every action other than 0 to 3, negatives included; the cast runs first,
            // so an instance that is not a CsRuntimeModule throws ClassCastException before the
            // masking preference is written.
            default: {
                final CsRuntimeModule csRuntimeModule = (CsRuntimeModule)instance;
                final Logger logger = Solraren.a_4;
                com.solraren.android.internal.features.sessionreplay.a.f.a.e(PreferencesKey.SESSION_REPLAY_DEFAULT_MASKING, false);
                break;
            }
            case 3: {
                final CsRuntimeModule csRuntimeModule = (CsRuntimeModule)instance;
                final Logger logger = Solraren.a_4;
                try {
                    // Sent before the null checks, so the opt_out event is recorded even when a
                    // missing module then aborts the rest.
                    Telemetry.b("opt_out");
                    final CoreModule coreModule = CoreModule.e;
                    // requireNonNull fails fast on a missing singleton, so the catch below logs it
                    // before any state has been changed.
                    Objects.requireNonNull(coreModule);
                    final CsApplicationModule applicationModule = CsApplicationModule.s;
                    Objects.requireNonNull(applicationModule);
                    com.solraren.android.analytics.internal.features.screenview.b.b.clear();
                    coreModule.a.e(isOptOut, true);
                    csRuntimeModule.d_3.a();
                    applicationModule.g_2.a();
                    // Opt-out reports OPT_OUT with FALSE; opt-in reports OPT_IN with TRUE, in the
                    // same place after the resets.
                    applicationModule.n.h(SDKStateChangeType.OPT_OUT, Boolean.FALSE);
                    final q bridge = q.a_4;
                    q.a(t.c);
                    logger.e("Opting out");
                }
                catch (NullPointerException ex) {
                    logger.f("Failed to optOut. SDK was not initialized properly");
                }
                break;
            }
            case 2: {
                final CsRuntimeModule csRuntimeModule = (CsRuntimeModule)instance;
                Logger logger = Solraren.a_4;
                try {
                    final CoreModule coreModule = CoreModule.e;
                    Objects.requireNonNull(coreModule);
                    final CsApplicationModule applicationModule = CsApplicationModule.s;
                    Objects.requireNonNull(applicationModule);
                    final SessionComponent sessionComponent = applicationModule.h;
                    // Both catch blocks log the same message; the inner one also covers a null
                    // SolrarenModule.b.
                    try {
                        // Checked before the preference write, so an uninitialized module aborts
                        // opt-in before anything changes.
                        Objects.requireNonNull(SolrarenModule.b);
                        coreModule.a.e(isOptOut, false);
                        sessionComponent.a_4.a();
                        // A null activity only skips the listener call; opt-in still resets,
                        // notifies and records telemetry.
                        final Activity activity = (Activity)SolrarenModule.c().a.get();
                        if (activity != null) {
                            final c listener = csRuntimeModule.b_4;
                            c.a(activity, listener.r, listener.d);
                        }
                        applicationModule.g_2.a();
                        applicationModule.n.h(SDKStateChangeType.OPT_IN, Boolean.TRUE);
                        final q bridge = q.a_4;
                        q.a(s_2.c);
                        Telemetry.b("opt_in");
                        // a_4.a() is called again here, after the state changes; only a null
                        // result selects the UNKNOWN message, logged at the same e level as
                        // success.
                        final String userId = sessionComponent.a_4.a();
                        if (userId != null) {
                            logger.e("Opt-in successful. User ID: " + userId);
                        }
                        else {
                            logger.e("Opt-in failed. User ID: UNKNOWN");
                        }
                    }
                    catch (NullPointerException ex2) {
                        logger.f("Failed to optIn. SDK was not initialized properly");
                    }
                }
                catch (NullPointerException ex3) {
                    logger.f("Failed to optIn. SDK was not initialized properly");
                }
                break;
            }
            case 1: {
                final CsRuntimeModule csRuntimeModule = (CsRuntimeModule)instance;
                final Logger logger = Solraren.a_4;
                // Read before the flag is set; when no preferences object exists, only the flag
                // changes and the preference key is left alone.
                final com.solraren.android.internal.features.sessionreplay.preferences.a preferences = com.solraren.android.internal.features.sessionreplay.a.l;
                com.solraren.android.internal.features.sessionreplay.a.h = true;
                if (preferences != null) {
                    preferences.d(PreferencesKey.LOCAL_SESSION_REPLAY_MODE);
                    break;
                }
                break;
            }
            case 0: {
                final CsRuntimeModule csRuntimeModule = (CsRuntimeModule)instance;
                final Logger logger = Solraren.a_4;
                // Unlike case 1, the preferences object is not touched; only the static flag is
                // cleared.
                com.solraren.android.internal.features.sessionreplay.a.h = false;
                break;
            }
        }
    }
}
