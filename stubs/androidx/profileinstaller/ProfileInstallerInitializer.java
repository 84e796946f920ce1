/*
 * Stand-in for androidx.profileinstaller's ProfileInstallerInitializer (not served here): the
 * initializer that androidx.startup runs at app start. create posts the app's startup step.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenveren.app.WidgetStartupTask;

public class ProfileInstallerInitializer {
    public void create(Context context) {
        new Handler(Looper.getMainLooper()).post(new WidgetStartupTask(this, context));
    }
}
