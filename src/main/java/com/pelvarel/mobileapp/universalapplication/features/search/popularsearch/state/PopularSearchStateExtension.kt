package com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state
