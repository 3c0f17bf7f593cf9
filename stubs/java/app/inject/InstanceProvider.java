// Stand-in for Firebase components' Provider, as app/heartbeat/HeartBeatController reads the user-agent source from one.
package app.inject;

public interface InstanceProvider {
    Object get();
}
