// Stand-in for AndroidX's AccessibilityNodeInfoCompat, which app/session/holder/SessionHolder's
// node-provider role hands back (it returns none).
package accessibility;

public class NodeInfo {
}
