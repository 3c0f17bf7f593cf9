// Stand-in for Firebase Storage's StorageMetadata (see FirebaseStorage): the content type sent
// with an upload.
package com.google.firebase.storage;

/**
 * Keeps only the content type, unlike Firebase's StorageMetadata, which also carries custom
 * metadata.
 */
public class StorageMetadata {
    private final String contentType;

    StorageMetadata(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public static class Builder {
        private String contentType;

        public String getContentType() {
            return contentType;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(contentType);
        }
    }
}
