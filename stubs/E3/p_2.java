/*
 * Stand-in for Flutter's MethodChannel.Result (the Flutter engine, the host, hands one in).
 */
package E3;

public interface p_2 {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
