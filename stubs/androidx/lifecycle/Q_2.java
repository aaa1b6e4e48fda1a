// Stand-in for AndroidX Lifecycle: the view model base class.
package androidx.lifecycle;

public abstract class Q_2 {
}
