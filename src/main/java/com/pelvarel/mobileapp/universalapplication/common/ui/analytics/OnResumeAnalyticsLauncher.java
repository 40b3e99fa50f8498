/*
 * Starts a screen analytics job when invoked and returns at once without waiting for it. The
 * screen analytics, screen names, event list and page name are captured at construction, handed to
 * a new coroutine block, and launched in the captured coroutine scope.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.analytics;

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames;
import com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class OnResumeAnalyticsLauncher implements Function0 {
    public final ScreenAnalytics $analytics;
    public final List $events;
    public final AnalyticsScreenNames $screenNames;
    public final String $screenPageName;
    public final CoroutineScope $scope;

    public OnResumeAnalyticsLauncher(CoroutineScope coroutineScope, ScreenAnalytics screenAnalytics, AnalyticsScreenNames analyticsScreenNames, List list, String str) {
        this.$scope = coroutineScope;
        this.$analytics = screenAnalytics;
        this.$screenNames = analyticsScreenNames;
        this.$events = list;
        this.$screenPageName = str;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$scope;
        ScreenAnalytics screenAnalytics = this.$analytics;
        AnalyticsScreenNames analyticsScreenNames = this.$screenNames;
        List list = this.$events;
        String str = this.$screenPageName;
        // Each invocation builds a fresh coroutine block from the same captured values, so
        // invoking twice launches two independent jobs.
        OnResumeAnalyticsKt$OnResumeAnalytics$1$1$1 onResumeAnalyticsKt$OnResumeAnalytics$1$1$1 = new OnResumeAnalyticsKt$OnResumeAnalytics$1$1$1(screenAnalytics, analyticsScreenNames, list, str, null);
        // The launch only schedules the block in the scope, so the call returns before any event
        // is sent. Nothing runs if the scope is already cancelled.
        BuildersKt.c(coroutineScope, null, null, onResumeAnalyticsKt$OnResumeAnalytics$1$1$1, 3);
        return Unit.a;
    }
}
