// Stand-in for the Flutter engine's reply to a method call: keeps what it was given.
package y3;

public class m_2 implements z3.o_2 {
    public boolean replied;
    public Object result;

    public void b(Object result) {
        this.replied = true;
        this.result = result;
    }
}
