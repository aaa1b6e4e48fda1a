// Stand-in for AndroidX Lifecycle: a factory of view models by class.
package androidx.lifecycle;

public interface T_2 {
    Q_2 d(Class modelClass);
}
