/*
 * Has one method, which takes a format string and its array of arguments.
 */
package app.logging;

/**
 * The caller's logger of trace messages, each a format and its arguments.
 */
public interface TraceLogger {
    void trace(String format, Object[] args);
}
