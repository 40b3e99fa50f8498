package com.raltetia.marketing.impl.ui
