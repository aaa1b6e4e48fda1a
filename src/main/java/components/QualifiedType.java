/*
 * Wraps a Class for use as a map or set key. Instances come only from of, and both equals and
 * hashCode use the class, so two keys for the same class are interchangeable. A null class makes
 * hashCode throw.
 */
package components;

/**
 * A component type, equal to another when their classes are equal.
 */
public final class QualifiedType {
    public final Class type;

    private QualifiedType(Class type) {
        this.type = type;
    }

    public static QualifiedType of(Class type) {
        return new QualifiedType(type);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof QualifiedType && ((QualifiedType) obj).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
