/*
 * Keeps one process-wide Room database, PipDB, built on the first getInstance call; later callers
 * get the same object, and the Context they pass is ignored.
 */
package com.vallerel.collage.editor.pip.camera.room.database;

import android.content.Context;

import androidx.room.Room;

public class RoomClientDB {
    private static RoomClientDB mInstance;
    private Context context;
    private PipDB pipDB;

    private RoomClientDB(Context context) {
        this.context = context;
        // allowMainThreadQueries lets DAO calls run on the UI thread, and
        // fallbackToDestructiveMigration drops and rebuilds the tables when the schema version
        // changes with no migration.
        pipDB = Room.databaseBuilder(context, PipDB.class,"PipDB")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();

    }

    public static synchronized RoomClientDB getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RoomClientDB(context);
        }
        return mInstance;
    }

    public PipDB getAppDatabase() {
        return pipDB;
    }
}
