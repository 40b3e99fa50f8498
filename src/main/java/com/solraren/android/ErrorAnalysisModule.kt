package com.solraren.android

/**
 * The error analysis module that attaches itself to the library (ErrorAnalysisLibraryInterface.attachModule); the library
 * holds it by type alone.
 */
internal interface ErrorAnalysisModule
