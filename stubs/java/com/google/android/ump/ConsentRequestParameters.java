// Stand-in for UMP's ConsentRequestParameters (see UserMessagingPlatform).
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        /**
         * The debug settings are dropped in this stub, unlike UMP, which keeps them in the built
         * parameters.
         */
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
