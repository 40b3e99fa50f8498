@file:JvmName("RefereeManagerImplKt")

package com.pelvarel.mobileapp.core.common.referee.impl

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

// Define the DataStore at the top level
internal val Context.dataStore by preferencesDataStore(name = "referee_settings")
