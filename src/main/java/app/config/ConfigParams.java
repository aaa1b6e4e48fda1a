/*
 * A marker interface with no methods.
 */
package app.config;

public interface ConfigParams {
}
