package com.sydalio.android;

import android.content.Context;

import java.io.File;

public class DatabaseFactory {
    public final String appDirPath;

    public DatabaseFactory(Context context) {
        // getDir creates the private Sydalio directory if it does not exist yet.
        File   appDir     = context.getDir("Sydalio", Context.MODE_PRIVATE);
        appDirPath = appDir.getAbsolutePath();
    }

    /**
     * @param dbPath path to the file
     * @throws ApiException2 when the path is empty or leads outside the app's directory.
     */
    public final StorageDatabase openDatabase(String dbPath, boolean lightweight, boolean useConverted) throws ApiException2 {
        // A null path throws NullPointerException here, not ApiException2.
        if (dbPath.isEmpty()) {
            throw new ApiException2("Database path is null or empty.");
        }
        if(!dbPath.startsWith(appDirPath)) {
            throw new ApiException2("Database path is outside the app's private directory.");
        }
        // The path must lie inside the app directory; lightweight picks SqliteEntryStore,
        // otherwise SqliteDraftEntryStore.
        if(lightweight) {
            return new SqliteEntryStore(dbPath, useConverted);
        } else {
            return new SqliteDraftEntryStore(dbPath, useConverted);
        }

    }
}
