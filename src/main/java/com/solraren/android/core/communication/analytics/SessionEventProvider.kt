/*
 * Empty interface: it declares no members for implementers to provide.
 */
package com.solraren.android.core.communication.analytics

interface SessionEventProvider
