/*
 * Mirrors the local database file to Google Drive for the signed-in account. Each updateDriveDb
 * call launches an IO coroutine, and a shared mutex runs these one at a time. The coroutine
 * chooses the Drive file in this order: the stored file id, then a file found by name and MIME
 * type, then a new upload into the stored folder or a newly created one. The ids and the upload
 * time are saved to preferences, so later calls go straight to updating the same file.
 */
package com.renvoria.backup.restore

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Tasks
import com.renvoria.R
import com.renvoria.utils.Keys
import com.renvoria.utils.Singleton
import com.renvoria.utils.printMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the copy of the database on Google Drive. Every save calls updateDriveDb.
 */
class GoogleDriveService {
    companion object {
        /** The MIME type RestoreActivity searches the backup by. */
        const val DB_MIME_TYPE = "text/plain"

        // One upload at a time, so two quick saves can't both create the file.
        private val mutex = Mutex()

        /**
         * With a signed-in account, uploads the database file in the background: into a new
         * folder the first time (or over a backup already on Drive), over the same file after.
         * The Drive ids and the backup time (epoch seconds) are saved. Does nothing with no
         * account and returns null.
         */
        fun updateDriveDb(context: Context): Job? {
            val appContext = context.applicationContext
            val account = GoogleSignIn.getLastSignedInAccount(appContext) ?: return null
            // The scope is not tied to any lifecycle, so the upload carries on after the calling
            // screen closes.
            return CoroutineScope(Dispatchers.IO).launch {
                mutex.withLock {
                    try {
                        val appPref = Singleton.getAppPrefInstance(appContext)
                        val driveServiceHelper = DriveServiceHelper(
                            DriveServiceHelper.getGoogleDriveService(
                                appContext, account, appContext.getString(R.string.app_name)
                            )
                        )
                        val dbFile = appContext.getDatabasePath(Keys.DATABASE_NAME)
                        var fileId = appPref.driveFileId
                        // With no stored id, as after sign-out or on first use, Drive is searched
                        // first so an existing backup is reused rather than duplicated. When
                        // several files match, the first one wins.
                        if (fileId.isNullOrEmpty()) {
                            val found = Tasks.await(
                                driveServiceHelper.searchFile(Keys.DATABASE_NAME, DB_MIME_TYPE)
                            )
                            if (found.isNotEmpty()) {
                                fileId = found[0].id
                                appPref.driveFolderId = found[0].folderId
                            } else {
                                // A folder id saved by an earlier run whose upload then failed is
                                // reused, so a retry does not create a second folder.
                                if (appPref.driveFolderId.isNullOrEmpty()) {
                                    appPref.driveFolderId = Tasks.await(
                                        driveServiceHelper.createFolder(appContext.getString(R.string.app_name))
                                    ).id
                                }
                                val file = Tasks.await(
                                    driveServiceHelper.uploadFile(dbFile, DB_MIME_TYPE, appPref.driveFolderId)
                                )
                                appPref.driveFileId = file.id
                                // Stored in seconds, not milliseconds: 1700000000123 ms is stored
                                // as 1700000000, the ten-digit value BackupActivity checks for.
                                appPref.lastModifiedTime = System.currentTimeMillis() / 1000
                                // The new upload already holds the current content, so the update
                                // below is skipped.
                                return@withLock
                            }
                        }
                        // Reached with either a stored id or one just found. Saving the id means a
                        // found file is used directly next time.
                        Tasks.await(driveServiceHelper.updateFile(fileId!!, dbFile, DB_MIME_TYPE))
                        appPref.driveFileId = fileId
                        appPref.lastModifiedTime = System.currentTimeMillis() / 1000
                    } catch (e: Exception) {
                        printMsg("updateDriveDb: " + e.message)
                    }
                }
            }
        }
    }
}
