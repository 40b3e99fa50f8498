/*
 * A public interface with no members, implemented by the bottom sheet dialog.
 */
package com.solraren.android.survey.bridge

interface SurveyLayoutListener
