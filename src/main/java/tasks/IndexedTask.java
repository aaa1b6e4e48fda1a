/*
 * Pairs an int kind with a target object, both fixed at construction, as a Runnable that
 * TaskRunner.run executes.
 */
package tasks;

/**
 * A task of one kind on its target, run by sdk.TaskRunner.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
