// Stand-in for the Mobile Ads SDK's wrapper of play-services-basement's DynamiteModule, as
// ads/util/AdsLogger loads the ads module: hands on to DynamiteModule.load with the
// prefer-remote policy.
package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class GmsVersionHelper {
    public static final DynamiteModule.VersionPolicy defaultPolicy = DynamiteModule.PREFER_REMOTE;

    public final DynamiteModule module;

    private GmsVersionHelper(DynamiteModule module) {
        this.module = module;
    }

    public static GmsVersionHelper load(Context context, DynamiteModule.VersionPolicy policy, String moduleId)
            throws DynamiteModule.LoadingException {
        return new GmsVersionHelper(DynamiteModule.load(context, policy, moduleId));
    }
}
