package com.solraren.android.core.utils
