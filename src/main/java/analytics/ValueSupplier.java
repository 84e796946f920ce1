/*
 * Supplies one value on request.
 */
package analytics;

public interface ValueSupplier {
    Object get();
}
