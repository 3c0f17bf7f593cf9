// Stand-in for the provider interface that app/session/holder/SessionHolder implements.
package provider;

public interface ValueProvider {
    Object getResult();
}
