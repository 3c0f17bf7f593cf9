// Stand-in for AndroidX's ContentInfoCompat, as app/session/holder/SessionHolder (kind 1) builds one.
package ui.view;

import content.ContentInfoWrapper;

public final class ContentPayload {
    public final ContentInfoWrapper compat;

    public ContentPayload(ContentInfoWrapper compat) {
        this.compat = compat;
    }
}
