package com.solraren.android.internal.features.srm

/**
 * The session replay's manager as the application module holds it (CsApplicationModule.srmManager); the web view
 * bridge's asset transformer is built over it. No file calls a member of it.
 */
class SrmManager
