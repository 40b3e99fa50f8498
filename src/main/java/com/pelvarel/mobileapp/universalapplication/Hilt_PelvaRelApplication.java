/*
 * Application base that builds the singleton dependency component and injects the app into it at
 * startup. A supplier handed to ApplicationComponentManager assembles the component, and
 * generatedComponent() reads it back from that manager. onCreate casts the component to
 * PelvaRelApplication_GeneratedInjector to inject the concrete subclass, guarded by isInjected.
 */
package com.pelvarel.mobileapp.universalapplication;

import android.app.Application;

import com.pelvarel.mobileapp.analyticsmanager.di.AnalyticsModule;
import com.pelvarel.mobileapp.core.common.di.OneTrustModule;
import com.pelvarel.mobileapp.universalapplication.common.di.RudderClientModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for PelvaRelApplication: owns the singleton component and injects the application
 * once.
 */
public abstract class Hilt_PelvaRelApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager;
    public boolean isInjected;

    public Hilt_PelvaRelApplication() {
        this.isInjected = false;
        // The supplier wires the builder's modules into SingletonCImpl, together with an
        // ApplicationContextModule that wraps this application. The constructor only hands the
        // supplier over; the manager calls get().
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public final Object get() {
                DaggerPelvaRelApplication_HiltComponents_SingletonC.Builder builder = new DaggerPelvaRelApplication_HiltComponents_SingletonC.Builder();
                ApplicationContextModule applicationContextModule = new ApplicationContextModule(Hilt_PelvaRelApplication.this);
                // Each module is created with its no-argument constructor only when the builder
                // has none set, so a module already on the builder is kept.
                if (builder.analyticsModule == null) {
                    builder.analyticsModule = new AnalyticsModule();
                }
                if (builder.oneTrustModule == null) {
                    builder.oneTrustModule = new OneTrustModule();
                }
                if (builder.rudderClientModule == null) {
                    builder.rudderClientModule = new RudderClientModule();
                }
                return new DaggerPelvaRelApplication_HiltComponents_SingletonC.SingletonCImpl(builder.analyticsModule,
                        applicationContextModule, builder.oneTrustModule, builder.rudderClientModule);
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        // Injection runs before super.onCreate(), so a subclass onCreate that calls super first
        // already sees its injected members. The cast to PelvaRelApplication assumes this object
        // is that subclass.
        if (!this.isInjected) {
            this.isInjected = true;
            ((PelvaRelApplication_GeneratedInjector) generatedComponent()).inject((PelvaRelApplication) this);
        }
        super.onCreate();
    }
}
