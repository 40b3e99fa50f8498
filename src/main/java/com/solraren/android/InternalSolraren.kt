/*
 * Declares a public class with no members, parameters or behavior.
 */
package com.solraren.android

public class InternalSolraren
