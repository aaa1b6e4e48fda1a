/*
 * Wraps another AnalyticsApi and forwards each overridden call to it with the same arguments,
 * returning its result untouched. The only state is the wrapped reference, so all behaviour,
 * including how nulls, limits and errors are handled, comes from the delegate.
 */
package analytics.bridge;

import O1.AnalyticsApi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate extends AnalyticsBase {
    /**
     * Public and final, so it is fixed after construction while callers can still reach the
     * wrapped implementation directly.
     */
    public final AnalyticsApi delegate;

    /**
     * No null check is made here, so a null argument only surfaces as a NullPointerException on
     * the first forwarded call.
     */
    public AnalyticsDelegate(AnalyticsApi analyticsApi) {
        this.delegate = analyticsApi;
    }

    @Override // O1.AnalyticsApi
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override // O1.AnalyticsApi
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override // O1.AnalyticsApi
    public final int getMaxUserProperties(String origin) {
        return this.delegate.getMaxUserProperties(origin);
    }

    @Override // O1.AnalyticsApi
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override // O1.AnalyticsApi
    public final void logEvent(String origin, String name, Bundle params) {
        this.delegate.logEvent(origin, name, params);
    }

    @Override // O1.AnalyticsApi
    public final void setUserId(String userId) {
        this.delegate.setUserId(userId);
    }

    @Override // O1.AnalyticsApi
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override // O1.AnalyticsApi
    public final void setConditionalUserProperty(String origin, String name, Bundle params) {
        this.delegate.setConditionalUserProperty(origin, name, params);
    }

    @Override // O1.AnalyticsApi
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        return this.delegate.getUserProperties(origin, prefix, includeInternal);
    }

    @Override // O1.AnalyticsApi
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override // O1.AnalyticsApi
    public final List getConditionalUserProperties(String origin, String prefix) {
        return this.delegate.getConditionalUserProperties(origin, prefix);
    }

    @Override // O1.AnalyticsApi
    public final void setDefaultEventParameters(Bundle bundle) {
        this.delegate.setDefaultEventParameters(bundle);
    }

    @Override // O1.AnalyticsApi
    public final void setTrackingId(String trackingId) {
        this.delegate.setTrackingId(trackingId);
    }
}
