/*
 * An internal class with no properties, constructor parameters or methods.
 */
package com.solraren.android.survey.bridge

internal class SurveyFrameScript
