// Stand-in for the Flutter engine's method call result.
package z3;

/**
 * Declares no methods, unlike Flutter's MethodChannel.Result.
 */
public interface o_2 {
}
