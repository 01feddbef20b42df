/*
 * Creates a report-impression request whose only constructor argument is the long value 0.
 */
package app.adservices;

import android.adservices.adselection.ReportImpressionRequest;

public abstract class ReportImpressionRequests {
    public static ReportImpressionRequest newReportImpressionRequest() {
        return new ReportImpressionRequest(0L);
    }
}
