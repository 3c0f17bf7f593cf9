/*
 * Keeps the locals of a suspended uploadFile call so it can resume where it stopped. Each field
 * holds one value across a suspension, and state records where the call left off.
 */
package academic.storage;

import storage.StorageMetadata;

import android.content.ContentResolver;
import android.net.Uri;

public final class ResolveContinuation extends coroutines.BaseContinuation {
    public int state;
    public Object result;
    public final StorageUploader function;
    public StorageUploader block;
    public String path;
    public ContentResolver resolver;
    public Uri uri;
    public int offset;
    public int index;
    public StorageMetadata cursor;
    public Comparable pivot;
    public Object savedValue;

    public ResolveContinuation(StorageUploader storageUploader, coroutines.BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.function = storageUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the resumed state and re-enter the suspended call.
        this.result = obj;
        // Setting the sign bit marks the call as a resume; uploadFile then ignores the null
        // arguments and restores from these fields.
        this.state |= Integer.MIN_VALUE;
        return this.function.uploadFile(null, null, null, this);
    }
}
