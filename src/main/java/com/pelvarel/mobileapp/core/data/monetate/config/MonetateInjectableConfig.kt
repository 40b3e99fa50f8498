/*
 * Declares no members, so an instance carries no data or behavior.
 */
package com.pelvarel.mobileapp.core.data.monetate.config

interface MonetateInjectableConfig
