/*
 * Wraps a Drive client in Tasks for backup and restore: search by name and MIME type, download,
 * create a folder, upload a new file, and replace a file's content. All calls share one daemon
 * thread, so requests from every instance run one at a time in the order they were submitted. Each
 * result is reduced to a GoogleDriveFileHolder holding the id and the first parent.
 * getGoogleDriveService builds the client, which fetches an OAuth token for every request.
 */
package com.renvoria.backup.restore;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the Google Drive REST calls of backup and restore on a background thread, each as a Task
 * whose listeners run on the main thread.
 */
public class DriveServiceHelper {

    /**
     * The system property that, when set, is the Drive root URL instead of Google's, e.g.
     * http://127.0.0.1:8123/ for the Drive stand-in in stubs/drive-server.
     */
    public static final String ROOT_URL_PROPERTY = "renvoria.drive.rootUrl";

    /**
     * Drive's folder MIME type; createFolder sets it so the new item is a folder.
     */
    private static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";
    /**
     * Only the id and the parent list are requested, which is all toHolder reads.
     */
    private static final String FILE_FIELDS = "id, parents";

    /**
     * A single thread keeps requests in order. A daemon thread does not keep the JVM alive while
     * requests are waiting.
     */
    private static final Executor mExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DriveServiceHelper");
        thread.setDaemon(true);
        return thread;
    });
    private final Drive mDriveService;

    public DriveServiceHelper(Drive driveService) {
        mDriveService = driveService;
    }

    /**
     * Builds the Drive client for the signed-in account. Each request carries an OAuth access
     * token for the account's drive.file scope as a bearer token.
     */
    public static Drive getGoogleDriveService(Context context, GoogleSignInAccount account, String appName) {
        // The initializer runs before each request on the executor thread, so the blocking
        // GoogleAuthUtil.getToken call never runs on the main thread. A GoogleAuthException is
        // wrapped because the initializer may only throw IOException.
        HttpRequestInitializer credential = request -> {
            try {
                request.getHeaders().setAuthorization("Bearer " + GoogleAuthUtil.getToken(
                        context, account.getAccount(), "oauth2:" + DriveScopes.DRIVE_FILE));
            } catch (GoogleAuthException e) {
                throw new IOException(e);
            }
        };
        return new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setRootUrl(System.getProperty(ROOT_URL_PROPERTY, Drive.DEFAULT_ROOT_URL))
                .setApplicationName(appName)
                .build();
    }

    /**
     * Finds the files that are not in the trash and have this name and MIME type.
     */
    public Task<List<GoogleDriveFileHolder>> searchFile(String fileName, String mimeType) {
        return Tasks.call(mExecutor, () -> {
            // Both values pass through escape inside the single quotes, so a name O'Brien is sent
            // as O\'Brien. The "drive" space limits the search to the user's own Drive files.
            FileList result = mDriveService.files().list()
                    .setQ("name = '" + escape(fileName) + "' and mimeType = '" + escape(mimeType)
                            + "' and trashed = false")
                    .setSpaces("drive")
                    .setFields("files(" + FILE_FIELDS + ")")
                    .execute();
            List<GoogleDriveFileHolder> fileList = new ArrayList<>();
            for (File file : result.getFiles()) {
                fileList.add(toHolder(file));
            }
            return fileList;
        });
    }

    /**
     * Downloads the file's content, then writes it over targetFile.
     */
    public Task<Void> downloadFile(java.io.File targetFile, String fileId) {
        return Tasks.call(mExecutor, () -> {
            // The whole file is buffered in memory before targetFile is opened, so a failed
            // download leaves targetFile untouched.
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            mDriveService.files().get(fileId).executeMediaAndDownloadTo(content);
            // FileOutputStream truncates targetFile first, and try-with-resources closes it even
            // if the write fails.
            try (OutputStream outputStream = new FileOutputStream(targetFile)) {
                content.writeTo(outputStream);
            }
            return null;
        });
    }

    public Task<GoogleDriveFileHolder> createFolder(String folderName) {
        return Tasks.call(mExecutor, () -> {
            // No parent is set, so Drive places the folder at the root of the user's Drive.
            File metadata = new File().setName(folderName).setMimeType(FOLDER_MIME_TYPE);
            return toHolder(mDriveService.files().create(metadata).setFields(FILE_FIELDS).execute());
        });
    }

    /**
     * Uploads localFile as a new file in the folder.
     */
    public Task<GoogleDriveFileHolder> uploadFile(java.io.File localFile, String mimeType, String folderId) {
        return Tasks.call(mExecutor, () -> {
            // The Drive name is the local file's name, which is what a later searchFile looks for.
            File metadata = new File()
                    .setName(localFile.getName())
                    .setMimeType(mimeType)
                    .setParents(Collections.singletonList(folderId));
            Drive.Files.Create create = mDriveService.files()
                    .create(metadata, new FileContent(mimeType, localFile))
                    .setFields(FILE_FIELDS);
            // Sends the content in a single request rather than as resumable chunks; updateFile
            // does the same.
            create.getMediaHttpUploader().setDirectUploadEnabled(true);
            return toHolder(create.execute());
        });
    }

    /**
     * Replaces the content of the Drive file with localFile's.
     */
    public Task<GoogleDriveFileHolder> updateFile(String fileId, java.io.File localFile, String mimeType) {
        return Tasks.call(mExecutor, () -> {
            Drive.Files.Update update = mDriveService.files()
                    .update(fileId, new File(), new FileContent(mimeType, localFile))
                    .setFields(FILE_FIELDS);
            update.getMediaHttpUploader().setDirectUploadEnabled(true);
            return toHolder(update.execute());
        });
    }

    /**
     * A file with no parents keeps a null folder id.
     */
    private static GoogleDriveFileHolder toHolder(File file) {
        GoogleDriveFileHolder holder = new GoogleDriveFileHolder();
        holder.setId(file.getId());
        if (file.getParents() != null && !file.getParents().isEmpty()) {
            holder.setFolderId(file.getParents().get(0));
        }
        return holder;
    }

    /**
     * Backslashes are escaped first so the backslash added before a quote is not doubled again:
     * a\b'c becomes a\\b\'c.
     */
    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
