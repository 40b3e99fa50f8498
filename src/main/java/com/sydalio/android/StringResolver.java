/*
 * Looks up Android string resources by id or by entry name, caching an application context and its
 * Resources on first use. Most lookups go through getResources, which prefers the cached
 * Resources. Otherwise it takes them from a given Resources, Context or either Fragment type,
 * caching the context through setContext as a side effect. When no Resources can be found, string
 * reads fall back to calling getString reflectively on the context.
 */
package com.sydalio.android;

import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;

public class StringResolver implements ResponseSink {
    /**
     * Null until setContext first succeeds; non-forced calls afterwards keep this first value.
     */
    public Context context = null;
    public final ContextHolder handler;
    /**
     * Once set, getResources returns it for every provider and ignores the argument.
     */
    public Resources resources = null;

    public StringResolver(ContextHolder handler) {
        this.handler = handler;
    }

    /**
     * A non-positive id is replaced by looking up key as a string resource in the resolved
     * package. An unknown name, or any exception on the way, gives null instead of propagating.
     */
    public final String getStringRes(int resId, Context resourceProvider, String key, Object... formatArgs) {
        try {
            if (resId <= 0) {
                resId = getResourceId(key, "string", resolvePackageName(resourceProvider));
            }
            return resId > 0 ? getStringFormatted(resourceProvider, resId, formatArgs) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public final String getStringFormatted(Context context, int resId, Object... formatArgs) {
        Resources res = getResources(context);
        if (res == null) {
            return getStringReflective(context, resId, formatArgs);
        }
        // The plain getString overload is used when no format arguments are given, so text with
        // format specifiers comes back unformatted.
        return formatArgs.length > 0 ? res.getString(resId, formatArgs) : res.getString(resId);
    }

    public final String getStringSafe(int resourceId, Context resourceProvider) {
        Resources res = getResources(resourceProvider);
        return res == null ? getStringReflective(resourceProvider, resourceId, new Object[0]) : res.getString(resourceId);
    }

    public final boolean isContextSet() {
        return this.context != null;
    }

    /**
     * Non-forced calls store the context only once: either the Application itself or the given
     * context's application context. Forced calls store the given context as is and skip the
     * refresh call.
     */
    public final void setContext(Context resourceProvider, boolean forceUpdate) {
        if (resourceProvider == null) {
            SydalioLogger.debug("The given context was null.");
            return;
        }
        if (forceUpdate) {
            this.context = resourceProvider;
            this.resources = this.context.getResources();
        } else {
            if (this.context == null) {
                Context contextCandidate = resourceProvider;
                this.context = (contextCandidate instanceof Application) ? contextCandidate : contextCandidate.getApplicationContext();
                SydalioLogger.debug("Context set.");
                // Runs only when the context is first stored.
                this.handler.internal.refreshResources(this.context);
            }
            if (this.resources == null) {
                this.resources = this.context.getResources();
                SydalioLogger.debug("Resources set.");
            }
        }
    }

    /**
     * Passes null, so only the cached Resources are used; before any context is set this returns
     * null.
     */
    public final String[] getStringArray(int resId) {
        Resources res = getResources(null);
        if (res != null) {
            return res.getStringArray(resId);
        }
        return null;
    }

    /**
     * A cached context wins over the argument. Otherwise the argument is cached first and its
     * package name returned, or null when both are null.
     */
    public final String getPackageName(Context resourceProvider) {
        if (this.context == null) {
            if (resourceProvider == null) {
                return null;
            }
            setContext(resourceProvider, false);
        } else {
            resourceProvider = this.context;
        }
        return resourceProvider.getPackageName();
    }

    /**
     * Used when no Resources object is available. It logs a warning and picks the getString
     * overload by whether format arguments were given. It returns null for a null context or any
     * reflection failure.
     */
    public static String getStringReflective(Context context, int resId, Object... formatArgs) {
        if (context != null) {
            SydalioLogger.warn("Warning 22 - getString fallback via reflection. Please contact Sydalio support.");
            try {
                return formatArgs.length == 0 ? (String) context.getClass().getMethod("getString", Integer.TYPE).invoke(context, Integer.valueOf(resId)) : (String) context.getClass().getMethod("getString", Integer.TYPE, Object[].class).invoke(context, Integer.valueOf(resId), formatArgs);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public final String getResourceEntryName(int resourceId, Object resourceProvider) {
        Resources res = getResources(resourceProvider);
        if (res != null) {
            return res.getResourceEntryName(resourceId);
        }
        SydalioLogger.debug("getResourceEntryName no resources found.");
        return null;
    }

    /**
     * Caches the context and passes its Resources along, though getResourceEntryName still prefers
     * the cached Resources when present.
     */
    public final String getEntryName(int resId, Context resourceProvider) {
        Resources res = null;
        if (resourceProvider != null) {
            setContext(resourceProvider, false);
            res = resourceProvider.getResources();
        }
        return getResourceEntryName(resId, res);
    }

    /**
     * The cache check comes first, so once resources is set the argument is ignored. For a
     * Fragment not yet attached, getContext is null and setContext only logs, while getResources
     * throws IllegalStateException.
     */
    public final Resources getResources(Object resourceProvider) {
        if (this.resources != null) {
            return this.resources;
        }
        if (resourceProvider != null) {
            if (resourceProvider instanceof Resources) {
                return (Resources) resourceProvider;
            }
            if (resourceProvider instanceof Context) {
                setContext((Context) resourceProvider, false);
                return ((Context) resourceProvider).getResources();
            }
            if (resourceProvider instanceof Fragment) {
                setContext(((Fragment) resourceProvider).getContext(), false);
                return ((Fragment) resourceProvider).getResources();
            }
            if (resourceProvider instanceof androidx.fragment.app.Fragment) {
                setContext(((androidx.fragment.app.Fragment) resourceProvider).getContext(), false);
                return ((androidx.fragment.app.Fragment) resourceProvider).getResources();
            }
        }
        return null;
    }

    /**
     * Prefers the cached context over the argument, then defers to getPackageName, which may cache
     * the argument.
     */
    public final String resolvePackageName(Context context) {
        Context packageContext;
        if (this.context != null) {
            packageContext = this.context;
        } else {
            packageContext = context != null ? context : null;
        }
        return getPackageName(packageContext);
    }

    /**
     * Returns -1 when no Resources are cached or getIdentifier reports -1. getIdentifier gives 0
     * for unknown names, and that 0 is passed on; getStringRes treats any value of 0 or below as
     * missing. An all-digit name that parses to the returned id is rejected: a name "2131"
     * resolving to 2131 gives -1.
     */
    public final int getResourceId(String entryName, String type, String packageName) {
        int resId;
        if (this.resources == null || (resId = this.resources.getIdentifier(entryName, type, packageName)) == -1) {
            return -1;
        }
        try {
            if (Integer.parseInt(entryName) != resId) {
                return resId;
            }
            return -1;
        } catch (NumberFormatException e) {
            return resId;
        }
    }
}
