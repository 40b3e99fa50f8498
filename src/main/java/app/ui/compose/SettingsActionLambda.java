/*
 * Runs one of two side effects when invoked with no arguments, chosen by caseId. Case 0 hands the
 * stored context to launchFromContext, and any other value opens the system application-details
 * settings screen for the context's own package. Each invoke returns Unit.INSTANCE.
 */
package app.ui.compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelvarel.mobileapp.core.common.CommonExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsActionLambda implements Function0 {
    public final int caseId;
    public final Context context;

    public SettingsActionLambda(int caseId, Context context) {
        this.caseId = caseId;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                CommonExtensionsKt.launchFromContext(this.context);
                return Unit.INSTANCE;
            default:
                // Opens this app's page in the system settings
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = this.context;
                // Builds a URI with the package scheme and the context's package name as the
                // scheme-specific part, with no fragment, which selects this app's details page.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
