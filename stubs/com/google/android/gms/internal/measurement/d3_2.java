/*
 * Stand-in for a measurement flag group (not served here), held by c3_2.
 */
package com.google.android.gms.internal.measurement;

public final class d3_2 {
}
