// Stand-in for the Flutter engine's method channel.
package z3;

public final class p_2 {
    public final q3.b_2 messenger;
    public final String name;
    public final w_2 codec;

    public p_2(q3.b_2 messenger, String name, w_2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /**
     * Registers handler on the messenger under this channel's name.
     */
    public void b(n_2 handler) {
        // A null handler is stored under the name, not removed as Flutter's
        // setMethodCallHandler(null) does.
        messenger.handlers.put(name, handler);
    }
}
