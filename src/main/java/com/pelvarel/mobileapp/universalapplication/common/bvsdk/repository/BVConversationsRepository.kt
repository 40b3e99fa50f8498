package com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository

/**
 * Receives its data source through the constructor and declares no members.
 */
class BVConversationsRepository(private val bvConversationsDataSource: BVConversationsDataSource) {

}
