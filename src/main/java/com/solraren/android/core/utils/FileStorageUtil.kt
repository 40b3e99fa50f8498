package com.solraren.android.core.utils

/**
 * File access of the library's storage (SolraRenStorage, BatchStorage), which each holds one.
 */
class FileStorageUtil
