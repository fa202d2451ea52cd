/*
 * Holds one process-wide Room database with the folder and image tables, built lazily on the first
 * call to hGetInstance.
 */
package com.vallerel.collage.editor.pip.camera.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.vallerel.collage.editor.pip.camera.room.dao.FolderDao
import com.vallerel.collage.editor.pip.camera.room.dao.ImagesDao
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity

/**
 * A version bump without a migration drops and recreates both tables, because of
 * fallbackToDestructiveMigration below.
 */
@Database(
    entities = [FolderEntity::class, ImageEntity::class],
    version = 4,
    exportSchema = false
)
abstract class PipDB : RoomDatabase() {

    abstract val hFolderDao: FolderDao
    abstract val hImageDao: ImagesDao

    companion object {
        private const val H_PIP_DB_NAME = "PipDB"

        @Volatile
        private var mInstance: PipDB? = null

        @Synchronized
        fun hGetInstance(mCtx: Context?): PipDB? {
            // Only the first call needs a non-null context, which otherwise throws at mCtx!!;
            // later calls return the cached instance and ignore their argument.
            if (mInstance == null) {
                mInstance = Room.databaseBuilder(
                    mCtx!!, PipDB::class.java, H_PIP_DB_NAME
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return mInstance
        }
    }
}
