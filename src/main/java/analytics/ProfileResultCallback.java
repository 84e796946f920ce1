/*
 * Receives the profile installer's result code and its data.
 */
package analytics;

public interface ProfileResultCallback {
    void onResultReceived(int code, Object data);
}
