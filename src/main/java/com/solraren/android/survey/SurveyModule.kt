/*
 * Manages the survey feature's lifetime through a process-wide singleton that tracks the current
 * activity via lifecycle callbacks registered on the Application. start registers the callbacks;
 * stop unregisters them and clears the held activity reference. The eligibility checker is built
 * on first access of eligibilityChecker, and because Lazy caches its result, a null caused by a
 * missing core module or preferences store stays null for this instance.
 */
package com.solraren.android.survey

import android.app.Application
import android.content.Context
import com.solraren.android.core.CoreModule
import com.solraren.android.core.communication.StartableModule
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.survey.providers.SurveyActivityProvider
import com.solraren.android.survey.targeting.SurveyEligibilityChecker
import java.lang.ref.WeakReference

internal class SurveyModule : StartableModule {

    private val logger: Logger = Logger("CSQSurveyModule")

    /**
     * Starting with an empty weak reference lets stop clear it even if no activity was ever
     * tracked.
     */
    val activityProvider: SurveyActivityProvider = SurveyActivityProvider().apply {
        currentActivity = WeakReference(null)
    }

    val eligibilityChecker: Lazy<SurveyEligibilityChecker?> = lazy(EligibilityCheckerFactory)

    override fun start(context: Context) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(activityProvider)
    }

    override fun stop(context: Context) {
        val application = context.applicationContext as Application
        application.unregisterActivityLifecycleCallbacks(activityProvider)
        activityProvider.currentActivity.clear()
    }

    private object EligibilityCheckerFactory : () -> SurveyEligibilityChecker? {
        override fun invoke(): SurveyEligibilityChecker? {
            // The checker needs the core module's preferences store
            if (CoreModule.instance?.preferencesStore == null) {
                return null
            }
            Logger("PersistConditionChecker")
            Logger("TargetingValidator")
            val checker = SurveyEligibilityChecker()
            Logger("CSQSurveyEligibilityChecker")
            return checker
        }
    }

    companion object {
        private var instance: SurveyModule? = null

        /**
         * Synchronizing the companion means concurrent first calls still create only one
         * SurveyModule.
         */
        @Synchronized
        fun getInstance(): SurveyModule {
            return instance ?: SurveyModule().also { instance = it }
        }
    }
}
