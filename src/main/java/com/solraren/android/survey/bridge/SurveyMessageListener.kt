/*
 * A public interface that declares no members.
 */
package com.solraren.android.survey.bridge

interface SurveyMessageListener
