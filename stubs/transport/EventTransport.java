// Stand-in for the event transport (its server can't be had): a transport of one kind.
package transport;

public final class EventTransport {
    public final int kind;

    public EventTransport(int kind) {
        this.kind = kind;
    }
}
