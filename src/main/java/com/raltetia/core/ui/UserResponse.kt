package com.raltetia.core.ui

/**
 * The user's answer that a successful response selection carries (BaseContract.Event.ResponseSelectionSuccess); the
 * event may carry none.
 */
interface UserResponse
