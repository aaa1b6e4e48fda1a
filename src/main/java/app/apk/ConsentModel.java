/*
 * Names four consent bases: consent or legitimate interest, each plain or flexible.
 */
package app.apk;

public enum ConsentModel {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST
}
