/*
 * Declares the analytics calls: reading the app instance id, app id and current screen, generating
 * event ids, logging events, reading and setting user and conditional user properties, and setting
 * the default parameters, user id and tracking id. Several calls take an origin string that scopes
 * them, and the implementation decides their results and null handling.
 */
package O1;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The analytics calls that AnalyticsDelegate forwards; the caller hands in the implementation.
 */
public interface AnalyticsApi {
    String getAppInstanceId();

    long generateEventId();

    int getMaxUserProperties(String origin);

    String getCurrentScreenName();

    void logEvent(String origin, String name, Bundle params);

    void setUserId(String userId);

    String getGmpAppId();

    void setConditionalUserProperty(String origin, String name, Bundle params);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    String getCurrentScreenClass();

    List getConditionalUserProperties(String origin, String prefix);

    void setDefaultEventParameters(Bundle bundle);

    void setTrackingId(String trackingId);
}
