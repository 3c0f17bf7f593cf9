// Stand-in for emoji2's MetadataRepoLoaderCallback, which app/session/holder/SessionHolder hands to its loader task.
package loader;

public abstract class ViewBindingHelper {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
