// Stand-in for the Flutter engine's method call: its method and arguments.
package z3;

/**
 * Lacks the argument(key) lookup of Flutter's MethodCall.
 */
public final class m_2 {
    public final String method;
    public final Object arguments;

    public m_2(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
