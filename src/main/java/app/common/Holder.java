/*
 * A mutable pair: kind and flag are fixed at construction, while first and second are assigned
 * afterwards.
 */
package app.common;

public final class Holder {
    public final int kind;
    public final boolean flag;
    public Object first;
    public Object second;

    public Holder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
