/*
 * A Binder callback object for the in-app review service, holding the review client, a named
 * logger and the task completion source that the result completes.
 */
package inappreview;

import logging.Logger;

import com.google.android.gms.tasks.TaskCompletionSource;

import binder.BinderStub;

public final class ReviewCallbackStub extends BinderStub {
    public final ReviewClient manager;
    public final Logger logger;
    public final TaskCompletionSource callback;

    public ReviewCallbackStub(ReviewClient reviewClient, TaskCompletionSource installCallback) {
        super(1);
        Logger logger = new Logger("OnRequestInstallCallback");
        this.manager = reviewClient;
        // Registers this object as the local implementation of that descriptor, so a same-process
        // queryLocalInterface returns it directly.
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = logger;
        this.callback = installCallback;
    }
}
