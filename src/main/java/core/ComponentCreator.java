/*
 * Subclasses build a component from untyped options; kind is fixed at construction.
 */
package core;

/**
 * Creates a component from its options.
 */
public abstract class ComponentCreator {
    public final int kind;

    public ComponentCreator(int kind) {
        this.kind = kind;
    }

    public abstract Object create(Object options);
}
