package com.solraren.android.survey.targeting

/**
 * Decides whether a survey may be shown; the survey module makes it once the core module's preferences exist.
 * Nothing here calls a member of it.
 */
internal class SurveyEligibilityChecker
