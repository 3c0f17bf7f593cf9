// Stand-in for AndroidX's ContentInfoCompat.Compat31Impl: holds the platform ContentInfo that
// app/session/holder/SessionHolder (kind 1) builds.
package content;

import android.view.ContentInfo;

public final class ContentInfoWrapper {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }
}
