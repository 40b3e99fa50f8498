/*
 * Supplies the brand's title and message as Android string resource ids. Callers must resolve
 * these against resources before showing them.
 */
package com.drararix.mobileapp.universalapplication

import androidx.annotation.StringRes
import com.pelvarel.mobileapp.core.designsystem.common.CommonStringConfig
import com.pelvarel.mobileapp.universalapplication.R

class ChampsCommonStringConfig : CommonStringConfig {

    @StringRes
    override fun getTitleResId(): Int = R.string.champs_app_flavor_name

    @StringRes
    override fun getMessageResId(): Int = R.string.champs_app_flavor_name_cont_desc

}
