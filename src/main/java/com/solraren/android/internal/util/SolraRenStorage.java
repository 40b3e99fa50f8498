/*
 * Holds a FileStorageUtil and a "cs" directory path, computed once in the constructor from the
 * application's files directory absolute path, File.separator and "cs", then fixed.
 */
package com.solraren.android.internal.util;

import android.app.Application;

import androidx.compose.foundation.a;

import com.solraren.android.core.utils.FileStorageUtil;

import java.io.File;

public final class SolraRenStorage {
    public final FileStorageUtil fileStorageUtil = new FileStorageUtil();
    public final String csDirectoryPath;

    public SolraRenStorage(Application application) {
        csDirectoryPath = unnamed.ComposeUtils.appendStrings(a.u(application.getFilesDir().getAbsolutePath()), File.separator, "cs");
    }
}
