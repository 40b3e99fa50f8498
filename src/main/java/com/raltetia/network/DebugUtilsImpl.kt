package com.raltetia.network

import javax.inject.Inject

/**
 * implementation of Debug Utils
 **/
class DebugUtilsImpl @Inject constructor() : DebugUtils
