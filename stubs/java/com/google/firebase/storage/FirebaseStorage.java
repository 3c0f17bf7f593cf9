// Stand-in for Firebase Cloud Storage (com.google.firebase:firebase-storage, not served by the
// registry): no bucket in the cloud. Uploaded bytes are kept as files under the app's files
// directory (firebase-storage/<path>), and an object's download URL is the file: URL of its copy.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            File files = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
            instance = new FirebaseStorage(new File(files, "firebase-storage"));
        }
        return instance;
    }

    /** The bucket's root. */
    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
