package com.pelvarel.mobileapp.webservice.models

/**
 * The answer of a sign-out (UserWebService.getUserLogout). Carries no fields yet: no caller reads
 * one.
 */
class UserLogout
