package com.google.android.gms.common.internal;

import com.google.android.gms.tasks.Task;

/** Stand-in for Google's telemetry logging client: sends telemetry data. */
public interface TelemetryLoggingClient {
    Task<Void> log(TelemetryData telemetryData);
}
