/*
 * Defines five named receive phases and builds a pipeline over them in the order Receive, Parse,
 * Transform, State, After.
 */
package http.client.response;

import http.client.request.HttpRequestData;

import s7.e_2;
import s7.h_2;

public final class HttpReceivePipeline extends e_2<HttpResponseContainer, HttpRequestData> {

    /**
     * The Companion's int constructor exists only to create this single instance, and its argument
     * is unused.
     */
    public static final Companion Companion = new Companion(0);
    public static final h_2 ReceivePhase;

    static {
        ReceivePhase = new h_2("Receive");
    }

    public static final h_2 ParsePhase;

    static {
        ParsePhase = new h_2("Parse");
    }

    public static final h_2 TransformPhase;

    static {
        TransformPhase = new h_2("Transform");
    }

    public static final h_2 StatePhase;

    static {
        StatePhase = new h_2("State");
    }

    public static final h_2 AfterPhase;

    static {
        AfterPhase = new h_2("After");
    }

    /**
     * d() returns this flag, which is fixed at true.
     */
    public final boolean enabled = true;

    public HttpReceivePipeline() {
        // Reordering these arguments changes the phase order the pipeline is built with.
        super(
                ReceivePhase,
                ParsePhase,
                TransformPhase,
                StatePhase,
                AfterPhase
        );
    }

    @Override
    public boolean d() {
        return enabled;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }
}
