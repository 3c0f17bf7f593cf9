// Stand-in for firebase-common's HeartBeatInfo interface, as app/heartbeat/HeartBeatController implements it.
package app.heartbeat;

public interface HeartBeatPayloadSource {
}
