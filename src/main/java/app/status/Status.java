/*
 * Result of an operation: a success flag with an optional message and exception, all held in final
 * fields. SUCCESS is one shared instance with neither a message nor an exception. Both failure
 * factories set succeeded to false.
 */
package app.status;

public class Status {

    public static final Status SUCCESS = new Status(true, /* message= */ null, /* exception= */ null);

    public final boolean succeeded;
    public final String message;
    public final Exception exception;

    public Status(boolean succeeded, String message, Exception exception) {
        this.succeeded = succeeded;
        this.message = message;
        this.exception = exception;
    }

    public static Status failure(String message) {
        return new Status(/* succeeded= */ false, message, /* exception= */ null);
    }

    public static Status failure(String message, Exception exception) {
        return new Status(/* succeeded= */ false, message, exception);
    }

    /**
     * Returns null for SUCCESS and for any status built without a message.
     */
    public String getMessage() {
        return message;
    }
}
