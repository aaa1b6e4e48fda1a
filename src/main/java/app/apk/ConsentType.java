/*
 * Three consent kinds, with ordinals 0 to 2 in declaration order.
 */
package app.apk;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
