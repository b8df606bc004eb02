/*
 * Runs the app inside Robolectric as an interactive console. main starts BackendStub, runs this
 * class through JUnitCore and exits with a status that reflects the result. run() creates the
 * manifest's providers and MediaStoreProvider, launches the launcher intent, then reads commands
 * until quit, end of input or an empty task. The list stack mirrors the activity task: start()
 * pushes or reuses activities as the intent flags and launch mode say. pass() advances the main
 * looper in 10 ms steps, replays intents the app started, and pops finishing activities while
 * handing their results back. windows(), find() and print() share one view of the screen, which
 * every command acts on.
 */
package com.dornenor.aichat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): runs the app under Robolectric as a device would - the
 * application, then the launcher activity, then each activity the app starts - and reads one
 * command a line from standard input, printing the screen after each. Not a test; main() runs it
 * through JUnit so that Robolectric sets up its sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppConsole {

    /**
     * BackendStub is started once, before the Robolectric sandbox exists; its return value is only
     * printed.
     */
    public static void main(String[] args) throws Exception {
        System.out.println("backend stand-in: " + stubserver.BackendStub.start());
        // JUnitCore runs the single @Test method run(). Failures it reports, including ones thrown
        // outside run's own catch, are printed as traces to standard error.
        Result result = new JUnitCore().run(AppConsole.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        // System.exit ends the process even if threads the app started are still alive. The status
        // is 0 only when run() finished without a failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** An activity of the task and the one below it that started it. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        /**
         * The activity that was on top when this one started, or null for the first one. When this
         * activity finishes, pass() hands its result to this starter.
         */
        final Activity starter;
        /**
         * The intent this activity was built with; receiveResult matches it against the requests
         * the starter made.
         */
        final Intent intent;

        Entry(ActivityController<? extends Activity> controller, Activity starter, Intent intent) {
            this.controller = controller;
            this.starter = starter;
            this.intent = intent;
        }
    }

    /**
     * The task, bottom first; the last entry is the activity every command acts on.
     */
    private final List<Entry> stack = new ArrayList<>();
    private Application app;
    /**
     * The toast already printed, kept so the same toast is not printed again after every command.
     */
    private CharSequence lastToast;

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // As on a device, the public folders (Download, DCIM) lie under the external storage root that FileProvider shares from.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath());
        // A device creates the manifest's content providers as the process starts.
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider class is loaded by name and created with its manifest ProviderInfo, so
            // it registers under its declared authority.
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        // 1500 ms of app clock lets the launcher activity run its posted work and have any
        // activity it starts built before the first print. If it finished without starting one,
        // the stack is empty here.
        pass(1500);
        if (stack.isEmpty()) System.out.println("(the app has closed)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The loop starts with the command screen, so the first screen prints without input. It
        // stops at end of input, when readLine returns null, or once the task is empty.
        for (String line = "screen"; line != null && !stack.isEmpty(); line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty()) continue;
            // Only the first run of whitespace splits. For example, 'type et_message hello world'
            // gives the command type and the arg 'et_message hello world'.
            String[] parts = line.split("\\s+", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            System.out.println("> " + line);
            try {
                switch (parts[0]) {
                    // Returning ends run() without a failure, so main exits with status 0.
                    case "quit": return;
                    case "screen": break;
                    case "tap": tap(arg); break;
                    case "type": type(arg); break;
                    case "back": back(); break;
                    // 'wait 2000' advances the app clock by 2000 ms. A non-number throws
                    // NumberFormatException, which the catch below prints.
                    case "wait": pass(Long.parseLong(arg)); break;
                    case "shot": shot(new File(arg)); break;
                    case "pick": pick(new File(arg)); break;
                    default: System.out.println("unknown command; use screen, tap, type, back, wait, shot, pick, quit");
                }
                // Every command is followed by 300 ms of app clock, so its posted work runs and
                // any activity it starts or finishes is handled before the print.
                pass(300);
            } catch (Exception | Error e) {
                System.out.println("failed: " + e);
            }
            if (stack.isEmpty()) {
                System.out.println("(the app has closed)");
                return;
            }
            printScreen();
        }
    }

    // ---- the activity task ----

    private Entry top() {
        // Null when the task is empty.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        // Activity.requestPermissions starts an intent with this action. It is answered here and
        // never becomes an activity on the stack.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // The system's permission dialog: the console's user allows.
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(app).grantPermissions(names);
            System.out.println("(allowed: " + String.join(", ", names) + ")");
            // The result goes to the activity on top, the one that asked. The results array is all
            // zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every name reads as granted.
            shadowOf(top().controller.get()).receiveResult(intent, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
            return;
        }
        // An implicit intent that the package manager resolves to no activity is only printed; the
        // task does not change.
        if (intent.getComponent() == null && intent.resolveActivity(app.getPackageManager()) == null) {
            System.out.println("(leaves the app: " + intent + ")");
            return;
        }
        // Resolving fills in the component, so the class can be loaded by name below.
        if (intent.getComponent() == null) intent.setComponent(intent.resolveActivity(app.getPackageManager()));
        Entry top = top();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // Single top comes either from the intent flag or from the manifest launch mode.
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        // Clear top searches from the top down for the nearest activity of the same class. If none
        // is found, the loop ends without a break and a new instance is pushed as usual.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() != cls) continue;
                // covered records whether anything sat above the match. A covered match was
                // stopped when the next one started, so it needs restart; an uncovered one is
                // still resumed and needs pause.
                boolean covered = stack.size() > i + 1;
                while (stack.size() > i + 1) stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                ActivityController<? extends Activity> found = stack.get(i).controller;
                if (singleTop) {
                    (covered ? found.restart() : found.pause()).newIntent(intent).resume();
                    return;
                }
                // Without single top, the match is removed and destroyed too, and a fresh instance
                // of the class is pushed below.
                stack.remove(i);
                (covered ? found : found.pause()).stop().destroy();
                break;
            }
        } else if (singleTop && top != null && top.controller.get().getClass() == cls) {
            top.controller.pause().newIntent(intent).resume();
            return;
        }
        // top is read again, since clear top may have removed entries.
        top = top();
        // The old top pauses before the new activity is built and stops only after it is resumed,
        // the order of a device's lifecycle callbacks.
        if (top != null) top.controller.pause();
        // setup() takes the new activity through create, start, post-create, resume and visible.
        // The entry remembers the covered activity as its starter.
        stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup(), top == null ? null : top.controller.get(), intent));
        if (top != null) top.controller.stop();
    }

    /** Lets the app run for ms of its clock, starting and finishing activities as it asks. */
    private void pass(long ms) throws Exception {
        // ms is walked in 10 ms steps: pass(300) makes 30 steps. A value that is not a multiple of
        // 10 rounds up, so 25 gives three steps (0, 10, 20).
        for (long t = 0; t < ms; t += 10) {
            // Each step also sleeps 1 ms of real time, so work on other threads gets wall time
            // while the main looper's clock moves 10 ms.
            Thread.sleep(1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // A device draws a frame now and then; scrolls that advance as they draw (ViewPager) need it.
            for (View window : windows()) {
                android.graphics.Picture frame = new android.graphics.Picture();
                window.draw(frame.beginRecording(window.getWidth(), window.getHeight()));
                frame.endRecording();
            }
            // Robolectric hands the started intents back newest first.
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, next);
            // Activities that start others during their own setup leave those intents in the
            // queue, and they are picked up on the next step.
            for (Intent next : started) start(next);
            // The walk goes top down, so removing a finishing activity does not shift the indices
            // still to be visited.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry entry = stack.get(i);
                if (!entry.controller.get().isFinishing()) continue;
                boolean wasTop = i == stack.size() - 1;
                Activity done = entry.controller.get();
                stack.remove(i);
                // Only the top entry is still resumed and needs pause; covered ones were stopped
                // when something started over them.
                if (wasTop) entry.controller.pause();
                entry.controller.stop().destroy();
                // The result goes back only while the starter exists and is not finishing itself.
                if (entry.starter != null && !entry.starter.isFinishing()) {
                    try {
                        shadowOf(entry.starter).receiveResult(entry.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without asking for a result
                    }
                }
                // Once the top activity has gone, the one beneath it is restarted and resumed.
                if (wasTop && top() != null) top().controller.restart().resume();
            }
        }
    }

    // ---- windows and views ----

    /** The top activity's window, then the dialogs and popups shown over it. */
    private List<View> windows() {
        // getWindowViews lists the root view of every attached window in the order they were
        // added, including windows of activities further down the task.
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> shown = new ArrayList<>();
        Entry top = top();
        if (top == null) return shown;
        View decor = top.controller.get().getWindow().getDecorView();
        // Starting at the top activity's decor skips the windows of covered activities and keeps
        // dialogs and popups added after it. If the decor is not in the list, indexOf gives -1 and
        // every window is scanned.
        for (int i = Math.max(0, all.indexOf(decor)); i < all.size(); i++) {
            if (all.get(i).isShown()) shown.add(all.get(i));
        }
        return shown;
    }

    private void printScreen() {
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // The comparison is by identity. ShadowToast keeps returning the latest toast's text, so a
        // toast prints once and again only when a new text object arrives.
        if (toast != null && toast != lastToast) System.out.println("toast: " + toast);
        lastToast = toast;
        System.out.println("== " + top().controller.get().getClass().getSimpleName());
        for (View window : windows()) {
            // Printing from android.R.id.content skips the decor's own frames above the app's
            // layout. A window without that id, such as a popup, prints from its root.
            View content = window.findViewById(android.R.id.content);
            print(content != null ? content : window, 0);
        }
    }

    private void print(View view, int depth) {
        // A view that is not shown or lies fully outside the visible area is left out along with
        // its whole subtree, so the output lists only what could be seen.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        // Each line holds two spaces per depth and the class name, then the id, the text or hint,
        // and state marks. At depth 2, for example, it reads '    Button #send "Send" [disabled]'.
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) line.append(" #").append(idName(view));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over hint, so an EditText shows its hint only while it is empty.
            if (text.getText().length() > 0) line.append(" \"").append(text.getText()).append('"');
            else if (text.getHint() != null) line.append(" hint \"").append(text.getHint()).append('"');
        }
        if (view instanceof Checkable && ((Checkable) view).isChecked()) line.append(" [checked]");
        if (view.isSelected()) line.append(" [selected]");
        if (!view.isEnabled()) line.append(" [disabled]");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }

    private static String idName(View view) {
        // Ids set in code (no package byte) have no resource name.
        if (view.getId() >>> 24 == 0) return String.valueOf(view.getId());
        // A resource id carries its package byte, such as 0x7f, in the top 8 bits, while an id
        // made in code, like 0x1, has none. getResourceEntryName throws for an id with no entry,
        // and that case also prints the number.
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return String.valueOf(view.getId());
        }
    }

    /**
     * The first visible view, enabled ones first, topmost window first and outermost first, whose id name or text is key;
     * "parent/key" looks only inside the first view with the id name parent (where two views share an id).
     */
    private View find(String key) {
        // Example: 'll_bottom/btn_chat' first finds the view named ll_bottom, then searches only
        // its subtree for btn_chat. If either step finds nothing, the whole key, slash included,
        // is matched as text. A leading slash at index 0 never splits.
        int slash = key.indexOf('/');
        if (slash > 0) {
            try {
                // The parent view found first is passed as the only window, so the search covers
                // just its subtree.
                return find(key.substring(slash + 1), List.of(find(key.substring(0, slash), windows())));
            } catch (IllegalArgumentException noParent) {
                // a text with a slash
            }
        }
        return find(key, windows());
    }

    private View find(String key, List<View> windows) {
        View disabled = null; // an enabled match comes first, as an earlier step's used button may share the id
        // Windows are walked from the last one added, so a dialog's match wins over one in the
        // activity beneath it.
        for (int w = windows.size() - 1; w >= 0; w--) {
            // A queue gives breadth-first order, so a shallower match wins over a deeper one in
            // the same window.
            java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(List.of(windows.get(w)));
            for (View view; (view = queue.poll()) != null; ) {
                // Hidden or fully clipped views are skipped with their children, the same views
                // print() leaves out, so any key seen in the printed screen can be found.
                if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) continue;
                if ((view.getId() != View.NO_ID && idName(view).equals(key))
                        || (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(key))) {
                    if (view.isEnabled()) return view;
                    if (disabled == null) disabled = view;
                }
                if (view instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) queue.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        // The first disabled match is returned only when no enabled one exists anywhere; tap then
        // reports it as disabled instead of failing.
        if (disabled != null) return disabled;
        throw new IllegalArgumentException("no visible view " + key);
    }

    private void tap(String key) {
        View view = find(key);
        // A label inside a row or button: the click goes to the nearest clickable view around it.
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            // The climb stops at the root, whose parent is not a View, so if nothing on the way is
            // clickable the root gets the click.
            view = (View) view.getParent();
        }
        // As on a device, a disabled view takes no tap.
        if (!view.isEnabled()) {
            System.out.println("(disabled: the tap does nothing)");
            return;
        }
        // performClick calls the click listener directly, without going through touch events.
        view.performClick();
    }

    private void type(String arg) {
        // 'type et_message hello' targets et_message with the text 'hello'. With no text after the
        // key, the field is cleared.
        String[] parts = arg.split("\\s+", 2);
        // A key that finds a view other than an EditText throws ClassCastException, which run()
        // prints as a failed command.
        EditText edit = (EditText) find(parts[0]);
        edit.requestFocus();
        edit.setText(parts.length > 1 ? parts[1] : "");
        // The cursor moves to the end, as after typing on a keyboard.
        edit.setSelection(edit.getText().length());
    }

    private void back() {
        List<View> windows = windows();
        // The last window is the topmost, so an open dialog or popup receives back before the
        // activity beneath it.
        View window = windows.get(windows.size() - 1);
        // Both down and up are sent, since back handling reacts to the up event that follows a
        // tracked down.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void shot(File file) throws Exception {
        View decor = top().controller.get().getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1 x 1, since createBitmap throws for a zero size, as
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fills any area no window draws. Each window is then drawn at its screen offset, so
        // a dialog lands where it shows over the activity.
        canvas.drawColor(Color.WHITE);
        for (View window : windows()) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }

    /** Copies the image into the device's pictures and adds it to the media store. */
    private void pick(File image) throws Exception {
        // The copy goes under the public Pictures folder, which run() placed inside the external
        // storage root, so the app can open it by the path stored below.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File copy = new File(dir, image.getName());
        // An existing file with the same name is overwritten, while each pick still inserts a new
        // row pointing at it.
        Files.copy(image.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        // Bounds-only decoding fills outMimeType, outWidth and outHeight without loading pixels.
        // For a file that is not an image, they stay null and -1.
        size.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(copy.getPath(), size);
        // Media store dates are in seconds since the epoch, hence the division.
        long now = System.currentTimeMillis() / 1000;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, copy.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, size.outMimeType);
        values.put(MediaStore.MediaColumns.DATA, copy.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, copy.length());
        values.put(MediaStore.MediaColumns.WIDTH, size.outWidth);
        values.put(MediaStore.MediaColumns.HEIGHT, size.outHeight);
        // Every file in one folder gets the same bucket id, the hash of the folder's lower-cased
        // path.
        values.put(MediaStore.MediaColumns.BUCKET_ID, dir.getAbsolutePath().toLowerCase().hashCode());
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        values.put(MediaStore.MediaColumns.DATE_ADDED, now);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        System.out.println("added " + app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values));
    }

    /** The device's media store, as far as the photo picker reads it: one table of the files that pick adds. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * In-memory database, so every row added by pick is lost when the process ends.
         */
        private android.database.sqlite.SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = android.database.sqlite.SQLiteDatabase.create(null);
            // The columns are the MediaStore column names that pick() fills, plus duration and
            // orientation, which pick leaves null.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, media_type INTEGER, _display_name TEXT, mime_type TEXT,"
                    + " _data TEXT, _size INTEGER, width INTEGER, height INTEGER, duration INTEGER, orientation INTEGER,"
                    + " bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, android.os.Bundle args, android.os.CancellationSignal signal) {
            // The Bundle form is turned into the selection, arguments and order of the older
            // query, with any limit appended to the order. For example, 'date_added DESC' with
            // limit '50' gives 'date_added DESC LIMIT 50'.
            String limit = args.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT);
            return query(uri, projection, args.getString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION),
                    args.getStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                    args.getString(android.content.ContentResolver.QUERY_ARG_SQL_SORT_ORDER) + (limit == null ? "" : " LIMIT " + limit));
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // No thumbnails are made; readers then open the file itself.
            if (uri.getPathSegments().contains("thumbnails")) return new android.database.MatrixCursor(projection);
            // Every uri other than thumbnails reads the single files table, so the uri's path does
            // not filter the rows returned.
            return db.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, ContentValues values) {
            // db.insert returns the new row id, or -1 if the insert fails, and that id is appended
            // to the uri that was asked.
            return android.content.ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        /** content://media/external/images/media/<id>, as the picker and its image loader open it. */
        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            // Only the last path segment is used as the row id, so any uri ending in an id the
            // table holds opens that row's file, read-only.
            try (android.database.Cursor row = db.query("files", new String[] {"_data"}, "_id=?", new String[] {uri.getLastPathSegment()}, null, null, null)) {
                if (!row.moveToFirst()) throw new java.io.FileNotFoundException(uri.toString());
                return android.os.ParcelFileDescriptor.open(new File(row.getString(0)), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
