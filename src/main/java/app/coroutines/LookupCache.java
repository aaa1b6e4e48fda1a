/*
 * Holds a shared mutable triple slot beside an EMPTY triple of nulls.
 */
package app.coroutines;

import app.common.ObjectTriple;

public abstract class LookupCache {

    public static ObjectTriple current;

    public static final ObjectTriple EMPTY = new ObjectTriple(null, null, null, 18);
}
