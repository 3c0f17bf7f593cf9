// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader, as app/session/holder/SessionHolder implements it.
package emoji;

import loader.ViewBindingHelper;

public interface MetadataLoader {
    void startInitialization(ViewBindingHelper callback);
}
