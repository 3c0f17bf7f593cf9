// Stand-in for Firebase Storage's UploadTask (see FirebaseStorage): only its TaskSnapshot, the
// result of a finished upload.
package com.google.firebase.storage;

public class UploadTask {
    private UploadTask() {
    }

    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
