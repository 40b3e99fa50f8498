/*
 * Supplies the string resource IDs for a title and a message.
 */
package com.pelvarel.mobileapp.core.designsystem.common

interface CommonStringConfig{
    fun getTitleResId(): Int
    fun getMessageResId(): Int
}
