// Stand-in for Firebase Storage's StorageReference (see FirebaseStorage): an object path in the
// local bucket folder. Uploads copy the bytes there; the tasks come back already complete.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(root, path.isEmpty() ? child : path + "/" + child);
    }

    /** Copies the content behind uri (read through the app's ContentResolver) to this object. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri, StorageMetadata metadata) {
        // The metadata argument is ignored here, while Firebase stores the content type with the
        // object. A failure comes back as the IOException itself, not as Firebase's
        // StorageException.
        try (InputStream input = FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("No content at " + uri);
            }
            return store(input);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<UploadTask.TaskSnapshot> putStream(InputStream stream, StorageMetadata metadata) {
        try {
            return store(stream);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** The object's download URL; an object never uploaded is not found. */
    public Task<Uri> getDownloadUrl() {
        File file = file();
        if (!file.isFile()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location /" + path));
        }
        // Firebase answers with an https download URL; this stub gives a file URI for the local
        // copy.
        return Tasks.forResult(Uri.fromFile(file));
    }

    private Task<UploadTask.TaskSnapshot> store(InputStream input) throws IOException {
        File file = file();
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        try (OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                output.write(buffer, 0, n);
            }
        }
        return Tasks.forResult(new UploadTask.TaskSnapshot());
    }

    private File file() {
        return new File(root, path);
    }
}
