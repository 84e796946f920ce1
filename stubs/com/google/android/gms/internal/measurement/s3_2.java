/*
 * Stand-in for a measurement flag group (not served here), held by r3_2.
 */
package com.google.android.gms.internal.measurement;

public final class s3_2 {
}
