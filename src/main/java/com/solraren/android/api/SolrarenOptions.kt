// The SDK's start options (com.solraren.android.Solraren.configure); the app passes the defaults.
package com.solraren.android.api

class SolrarenOptions
