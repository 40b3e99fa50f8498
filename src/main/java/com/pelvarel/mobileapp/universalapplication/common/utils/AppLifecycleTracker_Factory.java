/*
 * Lets the dependency graph build AppLifecycleTracker from a Context, a LocationDetectionManager
 * and a PermissionManager, each reached through its own Provider. create stores three providers
 * without reading them, get reads one value from each and passes them to newInstance, and
 * newInstance is the one place that calls the tracker's constructor. Since get keeps nothing
 * between calls, any single-instance reuse implied by the Singleton scope metadata has to come
 * from whatever wraps this factory.
 */
package com.pelvarel.mobileapp.universalapplication.common.utils;

import android.content.Context;
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager;
import com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger provider for AppLifecycleTracker. Each get() builds a new tracker from the current
 * values of the three providers.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppLifecycleTracker_Factory implements Factory<AppLifecycleTracker> {
    private final Provider<Context> contextProvider;
    private final Provider<LocationDetectionManager> locationDetectionManagerProvider;
    private final Provider<PermissionManager> permissionsManagerProvider;

    public AppLifecycleTracker_Factory(Provider<Context> contextProvider,
            Provider<LocationDetectionManager> locationDetectionManagerProvider,
            Provider<PermissionManager> permissionsManagerProvider) {
        this.contextProvider = contextProvider;
        this.locationDetectionManagerProvider = locationDetectionManagerProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
    }

    @Override // javax.inject.Provider
    public AppLifecycleTracker get() {
        // Java evaluates the arguments left to right, so the providers are read as context,
        // location manager, permission manager, and one that throws stops the later ones from
        // being read.
        return newInstance(contextProvider.get(), locationDetectionManagerProvider.get(), permissionsManagerProvider.get());
    }

    public static AppLifecycleTracker_Factory create(Provider<Context> contextProvider,
            Provider<LocationDetectionManager> locationDetectionManagerProvider,
            Provider<PermissionManager> permissionsManagerProvider) {
        return new AppLifecycleTracker_Factory(contextProvider, locationDetectionManagerProvider, permissionsManagerProvider);
    }

    /**
     * Takes ready values, so a caller holding no providers can build a tracker exactly as get
     * does.
     */
    public static AppLifecycleTracker newInstance(Context context,
            LocationDetectionManager locationDetectionManager, PermissionManager permissionsManager) {
        return new AppLifecycleTracker(context, locationDetectionManager, permissionsManager);
    }
}
