package com.renvoria.backup.restore;

/**
 * A file or folder found on or put on Google Drive: its Drive id, name, MIME type, the id of the
 * folder it is in (null when none) and its modified time in epoch milliseconds.
 */
public class GoogleDriveFileHolder {

    private String id;
    private String name;
    private String mimeType;
    private String folderId;
    private long modifiedTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
}
