// Stand-in for the Flutter engine's standard method codec.
package z3;

/**
 * Has no encoding methods, unlike Flutter's StandardMethodCodec.
 */
public final class w_2 {
    public static final w_2 a = new w_2();
}
