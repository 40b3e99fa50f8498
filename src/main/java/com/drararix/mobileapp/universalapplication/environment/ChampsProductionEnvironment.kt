/*
 * Memberless class with an injectable no-argument constructor; the release provider requires it.
 */
package com.drararix.mobileapp.universalapplication.environment

import javax.inject.Inject

class ChampsProductionEnvironment @Inject constructor()
