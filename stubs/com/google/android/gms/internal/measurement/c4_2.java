/*
 * Stand-in for a measurement flag group (not served here), held by b4_2.
 */
package com.google.android.gms.internal.measurement;

public final class c4_2 {
}
