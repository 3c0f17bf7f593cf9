/*
 * Declares three named sending phases and builds a pipeline over them in the order Before, State,
 * After.
 */
package http.client.response;

import V7.H_2;

import s7.e_2;
import s7.h_2;

public final class HttpSendPipeline extends e_2<HttpResponse, H_2> {

    public static final Companion Companion = new Companion(0);
    public static final h_2 BeforePhase;

    static {
        BeforePhase = new h_2("Before");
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

    public HttpSendPipeline() {
        // The argument order is the phase order; adding a phase means adding a field and placing
        // it here.
        super(
                BeforePhase,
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
