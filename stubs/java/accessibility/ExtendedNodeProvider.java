// Stand-in for AndroidX's AccessibilityNodeProviderCompat (API 26+ form), built by
// app/session/holder/SessionHolder (kind 4) around the holder that answers its callbacks.
package accessibility;

public class ExtendedNodeProvider {
    public final Object owner;

    public ExtendedNodeProvider(Object owner) {
        this.owner = owner;
    }
}
