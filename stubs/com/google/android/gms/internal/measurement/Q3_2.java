/*
 * Stand-in for a measurement flag group (not served here), held by P3_2.
 */
package com.google.android.gms.internal.measurement;

public final class Q3_2 {
}
