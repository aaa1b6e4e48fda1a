/*
 * One shared Guava future that is already complete with null, so get returns at once.
 */
package app.futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CompletedFuture {
    public static final ListenableFuture NULL_FUTURE = Futures.immediateFuture(null);
}
