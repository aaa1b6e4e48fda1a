/*
 * Has a single method, so a lambda can implement it, as the tests do.
 */
package useragent;

/**
 * The caller's source of the current user agent.
 */
public interface UserAgentSource {
    String getUserAgent();
}
