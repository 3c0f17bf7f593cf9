// Stand-in for firebase-common's HeartBeatController interface, as app/heartbeat/HeartBeatController implements it.
package app.heartbeat;

public interface HeartBeatRecorder {
}
