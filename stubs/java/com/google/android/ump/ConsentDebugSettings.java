// Stand-in for UMP's ConsentDebugSettings (see UserMessagingPlatform).
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {}

    public static final class Builder {
        public Builder(Context context) {}

        /**
         * The hashed id is dropped in this stub, unlike UMP, which keeps it to treat that device
         * as a test device.
         */
        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
