/*
 * The app's start, as the launcher runs it: writes the widgets' data as the Dart side would, starts
 * the startup step as androidx.startup does, binds one widget of each provider, delivers
 * APPWIDGET_UPDATE to each and prints what each widget shows. The README's start command runs
 * start() with -Dwidgets=FILE, a JSON object whose keys are the store's keys.
 */
package com.fenveren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric runs the main looper only when the test idles it, while the widget threads started
 * by onUpdate run on their own, hence the polling below.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Each provider's id is its index plus one, e.g. ClockWidget 1 and RadioWidget 4, matching the
     * ids in the broadcast.
     */
    private static final Class<?>[] PROVIDERS = {ClockWidget.class, NewsWidget.class, WeatherWidget.class, RadioWidget.class};

    @Test
    public void start() throws Exception {
        // Without -Dwidgets nothing is written, so each widget shows its empty state.
        String file = System.getProperty("widgets");
        Map<String, List<String>> shown = launch(file == null ? null : new String(Files.readAllBytes(new File(file).toPath()), "UTF-8"));
        for (Map.Entry<String, List<String>> widget : shown.entrySet()) {
            System.out.println(widget.getKey() + ": " + String.join(" | ", widget.getValue()));
        }
        // The first ProfileInstaller log message, or null if none arrives in time.
        System.out.println("Startup profile step: " + awaitResult(1));
    }

    @Test
    public void widgetsShowStoredData() throws Exception {
        // Each stored value is itself a JSON string, as the Dart side keeps it, so its quotes are
        // escaped twice.
        Map<String, List<String>> shown = launch("{\"flutter.widget_news\": \"[{\\\"title\\\":\\\"Storm\\\",\\\"meta\\\":\\\"1h\\\"},{\\\"title\\\":\\\"Vote\\\",\\\"meta\\\":\\\"2h\\\"}]\","
                + "\"flutter.widget_weather\": \"{\\\"place\\\":\\\"Oslo\\\",\\\"temp\\\":\\\"3°\\\",\\\"desc\\\":\\\"Snow\\\",\\\"tomorrow\\\":\\\"Sun\\\"}\","
                + "\"flutter.widget_radio\": \"{\\\"name\\\":\\\"FM 1\\\",\\\"status\\\":\\\"Live\\\"}\"}");
        // Only the first text, the time, is compared.
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()), shown.get("ClockWidget").get(0));
        // The leading empty string is w_empty, left blank when headlines exist; each row then adds
        // its title and meta.
        assertEquals(List.of("", "Storm", "1h", "Vote", "2h"), shown.get("NewsWidget"));
        assertEquals(List.of("Oslo", "3°", "Snow", "Sun"), shown.get("WeatherWidget"));
        assertEquals(List.of("FM 1", "Live"), shown.get("RadioWidget"));
    }

    @Test
    public void widgetsWithoutDataShowEmptyText() throws Exception {
        Map<String, List<String>> shown = launch(null);
        String empty = RuntimeEnvironment.getApplication().getString(R.string.widget_empty);
        assertEquals(List.of(empty), shown.get("NewsWidget"));
        // Texts come in layout order place, temperature, description, tomorrow, and only the
        // description gets the empty text.
        assertEquals(List.of("", "", empty, ""), shown.get("WeatherWidget"));
        assertEquals(List.of("", empty), shown.get("RadioWidget"));
    }

    @Test
    public void startupWritesProfileMarkerOnceAfterDelay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File marker = new File(app.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        new ProfileInstallerInitializer().create(app);
        // Advances the main looper clock by 4999 ms, running only work due by then; the marker
        // must still be missing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertTrue(!marker.exists());
        assertEquals("result 1", awaitResult(1));
        assertTrue(marker.exists());
        new ProfileInstallerInitializer().create(app);
        // A second create logs a second result although the marker already exists.
        assertEquals("result 2", awaitResult(2));
    }

    /**
     * Idles the main looper 6000 ms so delayed startup work runs, then polls the ProfileInstaller
     * log up to 500 times 10 ms apart, about 5 s; count 2 returns the second message, and a
     * timeout returns null.
     */
    private static String awaitResult(int count) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        for (int i = 0; i < 500; i++) {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
            if (logs.size() >= count) {
                return logs.get(count - 1).msg;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static Map<String, List<String>> launch(String data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (data != null) {
            // Mode 0 is MODE_PRIVATE; getString on each key needs every value in the data to be a
            // string.
            SharedPreferences.Editor store = app.getSharedPreferences(WidgetUpdater.PREFS, 0).edit();
            JSONObject values = new JSONObject(data);
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                store.putString(key, values.getString(key));
            }
            // commit writes before returning, so the widget threads find the data.
            store.commit();
        }
        new ProfileInstallerInitializer().create(app);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        Map<String, List<String>> shown = new LinkedHashMap<>();
        for (int i = 0; i < PROVIDERS.length; i++) {
            // Binding the ids first lets WidgetUpdater.show find an id for every provider.
            shadowOf(manager).bindAppWidgetId(i + 1, new ComponentName(app, PROVIDERS[i]));
        }
        // One broadcast reaches every provider's receiver, as Robolectric matches on the action alone.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1, 2, 3, 4}));
        for (int i = 0; i < PROVIDERS.length; i++) {
            View view = null;
            // Each try idles the main looper, where RadioWidget's redraw runs, then checks for
            // views; 500 tries 10 ms apart give about 5 s before the view is left null.
            for (int tries = 0; tries < 500 && view == null; tries++) {
                shadowOf(Looper.getMainLooper()).idle();
                view = shadowOf(manager).getViewFor(i + 1);
                if (view == null) {
                    Thread.sleep(10);
                }
            }
            List<String> texts = new ArrayList<>();
            // A null view adds no texts, so a widget that never drew maps to an empty list.
            collect(view, texts);
            shown.put(PROVIDERS[i].getSimpleName(), texts);
        }
        return shown;
    }

    /**
     * Depth-first over children in order, so texts follow layout order; views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
