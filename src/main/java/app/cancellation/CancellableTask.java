/*
 * Adds itself to the owner collection while it is being constructed and removes itself in detach,
 * so the owner holds exactly the tasks that have not yet detached. The owner may be shared, and
 * nothing here synchronizes access to it.
 */
package app.cancellation;

import java.util.Collection;

/**
 * A task attached to the collection of tasks that it is made with, until it is detached.
 */
public class CancellableTask {
    public final Collection owner;

    public CancellableTask(Collection owner) {
        this.owner = owner;
        owner.add(this);
    }

    public void detach() {
        owner.remove(this);
    }
}
