// Stand-in for Firebase A/B Testing's AbtComponent (com.google.firebase:firebase-abt, not served
// here). A plain stand-in: it only keeps what it is built with; there are no experiments and no
// network.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

public class AbtComponent {
    private final Context appContext;
    private final Provider<AnalyticsConnector> analyticsConnector;

    public AbtComponent(Context appContext, Provider<AnalyticsConnector> analyticsConnector) {
        this.appContext = appContext;
        this.analyticsConnector = analyticsConnector;
    }
}
