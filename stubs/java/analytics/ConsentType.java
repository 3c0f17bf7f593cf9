// Stand-in for the measurement SDK's consent types (Firebase measurement is not served), which
// app/session/holder/SessionHolder (kind 23) keys its consent map with.
package analytics;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
