// Stand-in (see com.solraren.android.Solraren): the SDK's start options; the app passes the defaults.
package com.solraren.android.api

class SolrarenOptions
