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
     * @throws InvalidDatabasePathException when the path is empty or leads outside the app's directory.
     */
    public final StorageDatabase openDatabase(String dbPath, boolean lightweight, boolean useConverted) throws InvalidDatabasePathException {
        // A null path throws NullPointerException here, not InvalidDatabasePathException.
        if (dbPath.isEmpty()) {
            throw new InvalidDatabasePathException("Database path is null or empty.");
        }
        if(!dbPath.startsWith(appDirPath)) {
            throw new InvalidDatabasePathException("Database path is outside the app's private directory.");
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
