// Stand-in for a Dagger-style provider, as app/session/holder/SessionHolder.getResult reads one.
package provider;

public interface DelegateProvider {
    Object getResult();
}
