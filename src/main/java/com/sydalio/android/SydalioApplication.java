package com.sydalio.android;

import android.app.Application;
import android.content.res.Configuration;

/**
 * This subclass of the Application manages to update the translations at every app start and switch of languages.
 * Simply use it as your application in your AndroidManifest.xml file
 */
public class SydalioApplication extends Application implements SydalioCallback
{

    @Override
    public final void onCreate()
    {
        super.onCreate();
        Sydalio.init(this);
        ALInternal.getInstance().update(null, null, this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        ALInternal internal = ALInternal.getInstance();
        if (ALDeviceUtil.isTestEnvironment())
        {
            SydalioLogger.warn("Warning 30 - Sydalio.updateLocaleSettings() is not working running Unit tests.");
            return;
        }
        ALDeviceUtil deviceUtil = internal.deviceUtil;
        if (deviceUtil != null)
            deviceUtil.applyStoredLanguage();
    }

    @Override
    public final void onComplete(boolean success)
    {

    }
}
