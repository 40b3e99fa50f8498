/*
 * Joins the user-account and rewards contracts into one repository type.
 */
package com.pelvarel.mobileapp.core.data.account.repository

interface AccountRepository : UserAccountRepository, RewardsRepository
