/*
 * Supplies one value on request.
 */
package analytics;

public interface x_2 {
    Object zza();
}
