package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for Google's task call: the remote call to run. The features it needs and whether to
 * resolve missing ones are taken by the builder; the stand-in client checks no features.
 */
public final class TaskApiCall {
    public final RemoteCall remoteCall;

    private TaskApiCall(RemoteCall remoteCall) {
        this.remoteCall = remoteCall;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds a task call. */
    public static final class Builder {
        private RemoteCall remoteCall;

        /**
         * The features are ignored in this stub, unlike the real builder, which keeps them so the
         * client can check them before the call runs.
         */
        public Builder setFeatures(Feature[] features) {
            return this;
        }

        public Builder setAutoResolveMissingFeatures(boolean autoResolveMissingFeatures) {
            return this;
        }

        public Builder run(RemoteCall remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public TaskApiCall build() {
            return new TaskApiCall(remoteCall);
        }
    }
}
