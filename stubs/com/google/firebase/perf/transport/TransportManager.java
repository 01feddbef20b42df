// Firebase Performance Monitoring stand-in (com.google.firebase:firebase-perf, not served here): a
// plain stand-in with only the members the app's merged classes call; nothing is measured or sent.
// TransportManager: sends metrics to the backend; here each metric is dropped.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

public class TransportManager {
    private static final TransportManager instance = new TransportManager();

    public static TransportManager getInstance() {
        return instance;
    }

    public void log(TraceMetric traceMetric, ApplicationProcessState appState) {
    }

    public void log(NetworkRequestMetric networkRequestMetric, ApplicationProcessState appState) {
    }

    public void log(GaugeMetric gaugeMetric, ApplicationProcessState appState) {
    }
}
