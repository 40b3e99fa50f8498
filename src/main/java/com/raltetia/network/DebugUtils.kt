package com.raltetia.network

/**
 * Debug Utils interface
 **/
interface DebugUtils
