/*
 * Wraps a DataProvider as a Callable. call() returns source.provide() in every mode, so mode does
 * not affect the result.
 */
package mlkit.common;

import java.util.concurrent.Callable;

import sdk.DataProvider;

public final class ResultCallable implements Callable {
    public final int mode;
    public final DataProvider source;

    public ResultCallable(DataProvider dataProvider, int mode) {
        this.mode = mode;
        this.source = dataProvider;
    }

    public final Object call() {
        switch (this.mode) {
            case 0:
                return this.source.provide();
            case 1:
                return this.source.provide();
            default:
                return this.source.provide();
        }
    }
}
