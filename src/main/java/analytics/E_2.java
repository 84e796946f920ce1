/*
 * Receives the profile installer's result code and its data.
 */
package analytics;

public interface E_2 {
    void onResultReceived(int code, Object data);
}
