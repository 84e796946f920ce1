/*
 * Stand-in for a measurement flag group (not served here), held by o3_2.
 */
package com.google.android.gms.internal.measurement;

public final class p3_2 {
}
