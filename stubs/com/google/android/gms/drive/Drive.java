// Stand-in for the legacy Google Drive Android API's Drive (play-services-drive, not served): only
// the SCOPE_FILE scope, the OAuth scope for files this app created or opened.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Scope;

public final class Drive {
    public static final Scope SCOPE_FILE = new Scope("https://www.googleapis.com/auth/drive.file");

    private Drive() {
    }
}
