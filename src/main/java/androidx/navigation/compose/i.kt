/*
 * Bundles three unrelated single-argument callbacks whose seven Any? slots are cast differently
 * for each variant. In variant 0 the slots hold a z-index map, the navigator, the enter, exit and
 * size lambdas, the back stack state and a pop flag. In variant 1 they hold the analytics model,
 * two GA4 ids, the CommonAnalytics helper and three marketing values. Otherwise they hold an
 * annotated string with three tag/callback pairs. Variant 0 keeps z-indexes per entry id in the
 * shared map across calls, so each transition's index depends on the one stored for the entry
 * being left.
 */
package androidx.navigation.compose

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavBackStackEntry
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder
import com.pelvarel.mobileapp.analyticsmanager.CommonAnalytics
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.AnalyticsDataModel
import com.pelvarel.mobileapp.core.common.onetrust.PrivacyConsent
import kotlin.collections.CollectionsKt
import kotlin.collections.MapsKt
import app.lambda.DispatchingLambda

/**
 * Single-argument lambdas selected by [a]: 0 builds the content transform of a navigation
 * change, 1 fills the common analytics parameters, any other value dispatches a click on
 * annotated text.
 */
class i(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val a: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any = when (a) {
        0 -> {
            val scope = p as AnimatedContentTransitionScope<NavBackStackEntry>
            val currentState = g as State<List<NavBackStackEntry>>
            // Only an initial entry that is still on the back stack gets a layered transform;
            // otherwise the map is left untouched.
            if (currentState.value.contains(scope.initialState)) {
                val stateId = scope.initialState.id
                val mutableObjectFloatMap = b as MutableObjectFloatMap<String>
                // An entry seen for the first time starts at 0f. For example, an initial entry
                // stored at 2f gives 3f going forward or 1f on a pop, and an unchanged id keeps
                // 2f.
                var currentStackIndex = mutableObjectFloatMap.getOrPut(stateId) { 0.0f }
                // Forward navigation stacks the target above the initial entry, a pop stacks it below.
                if (scope.targetState.id != scope.initialState.id) {
                    if ((c as ComposeNavigator).isPop.value || (h as MutableState<Boolean>).value) {
                        currentStackIndex -= 1f
                    } else {
                        currentStackIndex += 1f
                    }
                }
                // Stored under the target id so the next transition away from that entry starts
                // from this value.
                mutableObjectFloatMap[scope.targetState.id] = currentStackIndex
                // Enter, exit and size come from lambdas d, e and f, each given the same scope,
                // with the computed value as the target's z-index.
                ContentTransform(
                    (d as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>).invoke(scope),
                    (e as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>).invoke(scope),
                    targetContentZIndex = currentStackIndex,
                    sizeTransform = (f as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, SizeTransform?>).invoke(scope)
                )
            } else {
                // Fallback when the initial entry is gone: the transform is built from
                // EnterTransition.a and ExitTransition.a, with no z-index bookkeeping.
                AnimatedContentKt.d(EnterTransition.a, ExitTransition.a)
            }
        }

        1 -> {
            // This variant only adds to the builder passed in and returns Unit.
            val scope = p as AnalyticsParametersBuilder
            val analytics = b as AnalyticsDataModel
            // Parameters are added value first, key second. The banner key is lowercased before it
            // is stored.
            scope.addParameter(analytics.bannerKey.lowercase(), "banner_key")
            scope.addParameter(analytics.cCoreCustomerId, "ccoreId")
            scope.addParameter(analytics.currency, "currency")
            scope.addParameter("", "ecid")
            scope.addParameter(c as String?, "ga4_sessionId")
            scope.addParameter(d as String?, "ga4_appInstanceId")

            // Nested groups are built in a fresh builder, passed through MapsKt.o and added under
            // a single key; here the page key holds the screen name and type.
            scope.addParameter(MapsKt.o(AnalyticsParametersBuilder().apply {
                addParameter(analytics.page.pageName, "screenName")
                addParameter(analytics.page.pageType, "screenType")
            }.parameters), "page")

            scope.addParameter("", "constructor_session_id")
            scope.addParameter("", "constructor_client_id")

            scope.addParameter(MapsKt.o(AnalyticsParametersBuilder().apply {
                addParameter(analytics.user.age, "age")
                addParameter(analytics.user.language, "language")
                addParameter(analytics.user.loggedIn, "logged_in")
            }.parameters), "user")

            scope.addParameter(MapsKt.o(AnalyticsParametersBuilder().apply {
                addParameter(f as String?, "fbp")
                addParameter(g as String?, "timestamp")
                addParameter(h as String?, "url")
            }.parameters), "marketing")

            with (e as CommonAnalytics) {
                // Store mode and channel are read from the CommonAnalytics use cases at call time,
                // so each invocation reflects their current state.
                scope.addParameter(stateUseCase.storeModeId(), "storeModeId")
                scope.addParameter(analytics.mode, "mode")
                scope.addParameter(channelStateUseCase.currentChannel().value, "channelId")
            }

            val monetateData = MapsKt.o(AnalyticsParametersBuilder().apply {
                addParameter(analytics.monetateEnvironment, "environment")
                // Campaigns are added only when the list is non-null and non-empty, so the key is
                // absent otherwise.
                analytics.monetateCampaigns?.let { camps ->
                    if (camps.isNotEmpty()) addParameter(CollectionsKt.G(camps), "campaigns")
                }
            }.parameters)

            val privacyData = with(e as CommonAnalytics) {
                val consent: PrivacyConsent = privacyUseCase.privacyConsent()
                // Holds the three flags from the current PrivacyConsent, keyed performance,
                // functional and targeting.
                MapsKt.j(arrayOf(
                    Pair("performance", consent.performance),
                    Pair("functional", consent.functional),
                    Pair("targeting", consent.targeting)
                ))
            }

            val statusData = AnalyticsParametersBuilder.parameterMap(DispatchingLambda(8, e as CommonAnalytics))

            // The monetate, privacy and status groups are added last, after all other keys.
            scope.addParameter(monetateData, "monetate")
            scope.addParameter(privacyData, "privacy")
            scope.addParameter(statusData, "status")
            Unit
        }

        else -> {
            // Runs the callback paired with the first tag that has an annotation at the given offset.
            val scope = p as Int
            // In this variant the argument is a character offset, and the same offset is passed as
            // both ends of the range.
            val annotatedString = b as AnnotatedString
            // Tags c, e and g pair with callbacks d, f and h. If no tag matches, nothing runs and
            // Unit is still returned.
            when {
                annotatedString.c(scope, scope, c as String).isNotEmpty() -> { (d as Function0<Unit>)() }
                annotatedString.c(scope, scope, e as String).isNotEmpty() -> { (f as Function0<Unit>)() }
                annotatedString.c(scope, scope, g as String).isNotEmpty() -> { (h as Function0<Unit>)() }
            }
            Unit
        }
    }
}
