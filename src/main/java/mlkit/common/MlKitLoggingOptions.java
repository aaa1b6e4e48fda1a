/*
 * Has no fields, so any two instances are equal. The constant hashCode stays consistent with that,
 * and toString always prints the same fixed values.
 */
package mlkit.common;

public final class MlKitLoggingOptions {
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MlKitLoggingOptions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -228219804;
    }

    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + "common" + ", enableFirelog=" + true + ", firelogEventType=" + 1 + "}";
    }
}
