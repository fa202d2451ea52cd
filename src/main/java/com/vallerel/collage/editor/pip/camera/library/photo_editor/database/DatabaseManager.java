/*
 * Keeps one manager per process, tied to the application context, for the photo_editor.db file.
 * Callers check isDbFileExisted, then call createDb for a new file or openDb for an existing one.
 * Either call leaves the database open in mDatabase.
 */
package com.vallerel.collage.editor.pip.camera.library.photo_editor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/** The photo editor's database file: created on the first run, opened on the later ones. */
public class DatabaseManager {
    private static final String DATABASE_NAME = "photo_editor.db";
    private static DatabaseManager instance;

    private final File mDatabaseFile;
    private SQLiteDatabase mDatabase;

    private DatabaseManager(Context context) {
        mDatabaseFile = context.getDatabasePath(DATABASE_NAME);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isDbFileExisted() {
        return mDatabaseFile.exists();
    }

    public boolean createDb() {
        File folder = mDatabaseFile.getParentFile();
        // Creates the databases folder first, because SQLite cannot create a file inside a missing
        // folder.
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        mDatabase = SQLiteDatabase.openOrCreateDatabase(mDatabaseFile, null);
        return mDatabase.isOpen();
    }

    public boolean openDb() {
        // Reuses an open handle. openDatabase without the create flag needs the file to exist
        // already.
        if (mDatabase == null || !mDatabase.isOpen()) {
            mDatabase = SQLiteDatabase.openDatabase(mDatabaseFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        }
        return mDatabase.isOpen();
    }
}
