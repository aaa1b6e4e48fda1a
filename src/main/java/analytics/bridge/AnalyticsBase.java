/*
 * Gives AnalyticsApi implementations a shared abstract supertype that adds no members.
 */
package analytics.bridge;

import O1.AnalyticsApi;

public abstract class AnalyticsBase implements AnalyticsApi {
}
