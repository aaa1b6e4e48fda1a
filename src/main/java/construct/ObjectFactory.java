/*
 * Produces one object for each construct call, returned as an untyped Object.
 */
package construct;

public interface ObjectFactory {
    Object construct();
}
