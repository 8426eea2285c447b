/*
 * Mutable holder for a Drive item's id and its first parent folder's id. DriveServiceHelper fills
 * it and the upload code reads it.
 */
package com.renvoria.backup.restore;

/**
 * A file or folder found on or put on Google Drive: its Drive id and the id of the folder it is
 * in (null when none).
 */
public class GoogleDriveFileHolder {

    private String id;
    private String folderId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }
}
