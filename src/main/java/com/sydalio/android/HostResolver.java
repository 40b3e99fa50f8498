/*
 * Picks the API base URL to contact. refreshHosts builds an ordered list of candidate hosts from
 * three sources: the configured host, the configured fallback hosts and a fallback host remembered
 * in SharedPreferences. getHost returns the first entry of that list. Until refreshHosts has run
 * the list is empty, and getHost uses the configured host, or a built-in default URL when that
 * host is null or empty.
 */
package com.sydalio.android;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HostResolver {
    public final AppSettings config;
    public final AppSettingsStore storage;

    /**
     * Candidate hosts in order of preference; refreshHosts replaces the whole list rather than
     * editing it.
     */
    public ArrayList hosts;

    public HostResolver(AppSettings settings, AppSettingsStore storage) {
        this.hosts = new ArrayList();
        this.config = settings;
        this.storage = storage;
    }

    public final String getHost() {
        String defaultHost = this.config.host;
        if (defaultHost == null || defaultHost.isEmpty()) {
            defaultHost = "https://sdkapicdn.sydalio.com";
        }

        if (this.hosts.isEmpty()) {
            return defaultHost;
        } else {
            String current = (String)this.hosts.get(0);
            // Logs a warning whenever the first candidate differs from the default, ignoring case.
            if (!current.equalsIgnoreCase(defaultHost)) {
                SydalioLogger.warn("Using fallback host");
            }

            return current;
        }
    }

    public final void refreshHosts() {
        ArrayList result = new ArrayList();

        AppSettings settings = this.config;
        String defaultHost = settings.host;
        if (defaultHost == null || defaultHost.isEmpty()) {
            defaultHost = "https://sdkapicdn.sydalio.com";
        }

        AppSettingsStore store = this.storage;
        SharedPreferences prefs = store.prefs;
        String fallbackHost = null;
        String storedHost = prefs.getString("SydalioFallbackHost", null);
        if (storedHost != null) {
            long now = new Date().getTime();
            long storedAt = store.prefs.getLong("SydalioFallbackHostDate", 0L);
            // a stored fallback host is discarded after one day
            if (storedAt > now || now - storedAt > 86400000L) {
                // Both keys are reset when the stored date is in the future or more than 86400000
                // ms old; for example, a date 86400001 ms back is reset.
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putLong("SydalioFallbackHostDate", 0L);
                editor.commit();
                SharedPreferences.Editor hostEditor = store.prefs.edit();
                hostEditor.putString("SydalioFallbackHost", null);
                hostEditor.commit();
            } else {
                fallbackHost = storedHost;
            }
        }

        List fallbackHosts = settings.fallbackHosts;
        // The built-in secondary URL applies only when both fallbackHosts and host are null; an
        // empty host string leads to an empty fallback list instead.
        if (fallbackHosts == null && settings.host == null) {
            fallbackHosts = Collections.singletonList("https://zh-sdkapicdn.sydalio.com");
        }

        if (fallbackHosts == null) {
            fallbackHosts = Collections.emptyList();
        }

        int index;
        // The remembered host is kept only if it still appears in the fallback list, compared in
        // lowercase.
        if (fallbackHost != null) {
            String lowerFallback = fallbackHost.toLowerCase();

            for(index = 0; index < fallbackHosts.size(); ++index) {
                if (((String)fallbackHosts.get(index)).toLowerCase().equals(lowerFallback)) {
                    result.add(lowerFallback);
                    ++index;
                    break;
                }
            }
        } else {
            index = 0;
        }

        boolean fallbackFirst;
        if (result.isEmpty()) {
            result.add(defaultHost);
            fallbackFirst = false;
        } else {
            fallbackFirst = true;
        }

        // Appends each fallback host in lowercase and skips any already present, so a remembered
        // host placed first is not repeated.
        for(index = 0; index < fallbackHosts.size(); ++index) {
            String host = ((String)fallbackHosts.get(index)).toLowerCase();
            if (!result.contains(host)) {
                result.add(host);
            }
        }

        // Example: fallbacks [A, B] with B remembered give [b, a, default]; with no valid
        // remembered host they give [default, a, b].
        if (fallbackFirst) {
            result.add(defaultHost);
        }

        this.hosts = result;
    }
}
