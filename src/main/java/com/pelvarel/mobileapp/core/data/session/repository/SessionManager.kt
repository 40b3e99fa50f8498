/*
 * Declares the session manager type, which has no members.
 */
package com.pelvarel.mobileapp.core.data.session.repository

interface SessionManager
