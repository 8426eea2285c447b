/*
 * Holds the backup screen's state as LiveData. refresh reloads both values, backup starts the
 * Drive upload and posts the stored time when the upload ends, and signedOut clears the Drive ids
 * before reloading.
 */
package com.renvoria.backup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.renvoria.backup.restore.GoogleDriveService
import com.renvoria.utils.Singleton

/**
 * The Drive account signed in for backup (null when none) and the last backup time in epoch
 * seconds (0 before the first one).
 */
class BackupViewModel(application: Application) : AndroidViewModel(application) {
    val account = MutableLiveData<GoogleSignInAccount?>()
    val lastModifiedTime = MutableLiveData<Long>()

    fun refresh() {
        // Uses setValue, so refresh must be called on the main thread.
        account.value = GoogleSignIn.getLastSignedInAccount(getApplication())
        lastModifiedTime.value = Singleton.getAppPrefInstance(getApplication()).lastModifiedTime
    }

    /**
     * Uploads the database now; the time shows when the upload ends.
     */
    fun backup() {
        // With no signed-in account the call returns null and nothing is posted. The handler also
        // runs when the upload failed, and then reposts the unchanged time. It uses postValue
        // because it may run off the main thread.
        GoogleDriveService.updateDriveDb(getApplication())?.invokeOnCompletion {
            lastModifiedTime.postValue(
                Singleton.getAppPrefInstance(getApplication()).lastModifiedTime
            )
        }
    }

    /**
     * Forgets the Drive ids of the signed-out account, so that the next account's backup is
     * looked up on its own Drive.
     */
    fun signedOut() {
        val appPref = Singleton.getAppPrefInstance(getApplication())
        appPref.driveFileId = null
        appPref.driveFolderId = null
        refresh()
    }
}
