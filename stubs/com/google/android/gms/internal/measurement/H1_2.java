// Stand-in for Google Play services' phenotype flags, which can't be had: a group of flags, read through I1_2.
package com.google.android.gms.internal.measurement;

public final class H1_2 {
}
