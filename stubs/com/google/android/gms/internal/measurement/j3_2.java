/*
 * Stand-in for a measurement flag group (not served here), held by i3.
 */
package com.google.android.gms.internal.measurement;

public final class j3_2 {
}
