// Stand-in for the Mobile Ads SDK's internal future callback (success/failure), as app/session/holder/SessionHolder implements it.
package adload;

public interface AdLoadListener {
    void g(Object result);

    void t(Throwable error);
}
