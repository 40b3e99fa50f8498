/*
 * Dagger members injector for PermissionAlertDialogViewModel; injectMembers has an empty body, so
 * the passed instance, even null, is left as it was.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.permissions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PermissionAlertDialogViewModel_MembersInjector implements MembersInjector<PermissionAlertDialogViewModel> {

    // No members are injected.
    @Override
    public void injectMembers(PermissionAlertDialogViewModel instance) {
    }
}
