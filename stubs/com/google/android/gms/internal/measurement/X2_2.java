/*
 * Stand-in for a measurement flag group (not served here), held by W2_2.
 */
package com.google.android.gms.internal.measurement;

public final class X2_2 {
}
