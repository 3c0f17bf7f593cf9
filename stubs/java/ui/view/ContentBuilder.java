// Stand-in for AndroidX's ContentInfoCompat.BuilderCompat, as app/session/holder/SessionHolder (kind 1) implements it.
package ui.view;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setSource(int source);

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
