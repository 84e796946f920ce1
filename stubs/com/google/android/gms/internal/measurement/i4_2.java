/*
 * Stand-in for a measurement flag group (not served here), held by h4_2.
 */
package com.google.android.gms.internal.measurement;

public final class i4_2 {
}
