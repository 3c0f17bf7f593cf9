// Stand-in for the Mobile Ads SDK's internal load result that app/session/holder/SessionHolder passes on.
package adload;

public class LoadResult {
}
