/*
 * Stand-in for androidx.profileinstaller's ProfileInstaller (not served here). It writes no ART
 * profile; it keeps the marker file that tells whether this install's profile was written: 1 when
 * it wrote the marker, 2 when the marker already holds the package's lastUpdateTime and force is
 * false, 7 when the marker can't be read or written.
 */
package q0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import analytics.ProfileResultCallback;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class d_2 {
    public static final ProfileResultCallback a = (code, data) -> Log.d("ProfileInstaller", "result " + code);

    private d_2() {
    }

    public static void s(Context context, Executor executor, ProfileResultCallback callback, boolean force) {
        executor.execute(() -> {
            File marker = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            try {
                long lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
                if (!force && marker.exists()) {
                    try (DataInputStream in = new DataInputStream(new FileInputStream(marker))) {
                        if (in.readLong() == lastUpdateTime) {
                            callback.onResultReceived(2, null);
                            return;
                        }
                    }
                }
                try (DataOutputStream out = new DataOutputStream(new FileOutputStream(marker))) {
                    out.writeLong(lastUpdateTime);
                }
                callback.onResultReceived(1, null);
            } catch (IOException | PackageManager.NameNotFoundException e) {
                callback.onResultReceived(7, e);
            }
        });
    }
}
