/*
 * Builds two lambdas for the enrollment step indicator, and the constructor that is called decides
 * which one. The (currentStep, totalSteps, context) constructor sets caseId 0 and fills a lazy
 * list with one StepDividerItem per step. The (context, currentStep, totalSteps) constructor sets
 * caseId 1 and writes the accessibility description and test tag of a single segment.
 * StepDividerItem creates the caseId 1 form for the segment at the selected index.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.designsystem.R

class EnrollmentProgressLambda : Function1<Any?, Any> {
    val caseId: Int
    val currentStep: Int
    val totalSteps: Int
    val context: Context

    constructor(currentStep: Int, totalSteps: Int, context: Context) {
        this.caseId = 0
        this.currentStep = currentStep
        this.totalSteps = totalSteps
        this.context = context
    }

    constructor(context: Context, currentStep: Int, totalSteps: Int) {
        this.caseId = 1
        this.context = context
        this.currentStep = currentStep
        this.totalSteps = totalSteps
    }

    override fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> {
                val scope = p1 as LazyListScope
                // Case 1 returns the index itself, so each item's key is its position.
                val key = DesignSystemLambda(1)
                // In the row variant currentStep holds the item count and totalSteps the selected index.
                val dividerItem = StepDividerItem(this.totalSteps, this.currentStep, this.context)
                scope.items(
                    this.currentStep,
                    key = { key(it) },
                ) { index -> dividerItem(this, index) }
                return Unit
            }
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // The step number is shown one-based. With currentStep 2 and totalSteps 5, the
                // arguments are 3 and 5, and they are passed to getLocalizedFormat together with
                // the "%@" token.
                val steps = arrayOf<Any>(this.currentStep + 1, this.totalSteps)
                receiver.contentDescription =
                    getLocalizedFormat(R.string.enrollment_page_steps, this.context, "%@", *steps)
                receiver.testTag = "enrollment_progress_indicator"
                return Unit
            }
        }
    }
}
