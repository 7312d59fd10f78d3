/*
 * Static helpers for the app's screens, with no shared mutable state. The date helpers all route
 * through formatDay, which cuts the leading yyyy-MM-dd from server text, parses it and re-formats
 * it with a given pattern, handing the input back unchanged when it can't. The image helpers chain
 * together: a camera target comes from getOutputMediaFileUri, a picked item is resolved by
 * pickedPath and decodePicked, and SaveImage, ConvertImageToBase, getMimeType and getImageName
 * then store, encode and describe it. Every SimpleDateFormat is created per call, so no formatter
 * is shared between threads.
 */
package com.selvevex.chamber.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.Html;
import android.util.Base64;
import android.util.Patterns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.MultipartBody;
import okio.Buffer;

/**
 * Static helpers shared by the screens: messages, the network check, field checks, dates, images
 * and permissions. Dates from the server are ISO, starting with yyyy-MM-dd.
 */
public final class AppUtils {

    /** The same set as AppConstants.PERMISSIONS_WRITE_CAMERA_EXTERNAL: camera and storage. */
    public static final String[] PERMISSIONS_CAMERA_WRITE_STORAGE = AppConstants.PERMISSIONS_WRITE_CAMERA_EXTERNAL;

    /**
     * Its length, 10, also sets how much of a server date formatDay keeps, so a value shaped
     * yyyy-MM-ddTHH:mm:ss is cut to its first 10 characters.
     */
    private static final String DAY_FORMAT = "yyyy-MM-dd";

    private AppUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the same short toast as showToast; errors get no separate styling.
     */
    public static void showError(Context context, String message) {
        showToast(context, message);
    }

    public static boolean isConnectivityAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; that case and a missing active network both count as
        // offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the text holds more than white space. */
    public static boolean isValid(String text) {
        // null, "" and "  " all give false.
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static String stripHtml(String html) {
        // null becomes "" rather than null, so callers can set the result straight into a view.
        // Html.fromHtml drops the tags before the trim.
        return html == null ? "" : Html.fromHtml(html).toString().trim();
    }

    public static String convertStreamToString(InputStream stream) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The loop ends when read returns -1 at the end of the stream.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            stream.close();
            // The bytes are decoded as UTF-8. Any IOException gives "", so a failed read and an
            // empty stream look the same to the caller.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }

    public static String bodyToString(MultipartBody body) {
        try {
            Buffer buffer = new Buffer();
            // Writes the whole multipart body, boundaries and part headers included, into an
            // in-memory okio Buffer. On failure the exception's text is returned in place of the
            // body.
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return e.toString();
        }
    }

    public static long GetCurrenTime() {
        return System.currentTimeMillis();
    }

    /** Re-formats the leading yyyy-MM-dd of a date; text that does not parse comes back as it is. */
    private static String formatDay(String date, String pattern) {
        // null or text shorter than 10 characters is returned unchanged, so the substring below
        // cannot throw.
        if (date == null || date.length() < DAY_FORMAT.length()) {
            return date;
        }
        try {
            // Only the first 10 characters are parsed and any time part is ignored. Locale.US
            // keeps month and weekday names in English whatever the device language is.
            Date day = new SimpleDateFormat(DAY_FORMAT, Locale.US).parse(date.substring(0, DAY_FORMAT.length()));
            return new SimpleDateFormat(pattern, Locale.US).format(day);
        } catch (ParseException e) {
            // Text that does not parse passes through, so the screen shows the raw value instead
            // of failing.
            return date;
        }
    }

    /** Every day from start to end, both included, as yyyy-MM-dd. */
    public static ArrayList<String> getDateArray(String start, String end) {
        // Both bounds are parsed before the loop, so a null or malformed start or end gives an
        // empty list. If end is before start, the loop never runs and the list is also empty.
        // Example: start ...-01 and end ...-03 give the three entries -01, -02 and -03.
        ArrayList<String> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat(DAY_FORMAT, Locale.US);
        try {
            // Calendar and the format both use the default time zone, so adding Calendar.DATE
            // steps by whole calendar days and formats back to the next day's string.
            Calendar day = Calendar.getInstance();
            day.setTime(format.parse(start));
            Date last = format.parse(end);
            while (!day.getTime().after(last)) {
                days.add(format.format(day.getTime()));
                day.add(Calendar.DATE, 1);
            }
        } catch (ParseException | NullPointerException e) {
            return days;
        }
        return days;
    }

    public static String currentdate() {
        // Gives today in the device's time zone, in the same yyyy-MM-dd form that getDateArray
        // produces, so it can be compared with those entries as strings.
        return new SimpleDateFormat(DAY_FORMAT, Locale.US).format(new Date());
    }

    /** A day tab's label, e.g. "Wed, May 01". */
    public static String getConDate(String date) {
        return formatDay(date, "EEE, MMM dd");
    }

    public static String getConvertedAgendaDate(String date) {
        // Uses full weekday and month names, unlike the abbreviated tab label from getConDate.
        return formatDay(date, "EEEE, MMMM dd");
    }

    public static String getDateEEMMDD(long millis) {
        // Takes epoch milliseconds rather than server text, but uses the same pattern as
        // getConvertedAgendaDate.
        return new SimpleDateFormat("EEEE, MMMM dd", Locale.US).format(new Date(millis));
    }

    public static String parseMonth(String date) {
        // This wrapper and the ones below differ only in their pattern. Each keeps formatDay's
        // pass-through, so bad input comes back as raw text, not as an empty string.
        return formatDay(date, "MMM");
    }

    public static String pasrUSMonth(String date) {
        return formatDay(date, "MMMM");
    }

    public static String parseDate(String date) {
        return formatDay(date, "dd");
    }

    public static String parseEventDate(String date) {
        return formatDay(date, "dd MMM yyyy");
    }

    public static String parseUSEventDate(String date) {
        return formatDay(date, "MMM dd, yyyy");
    }

    /** A notification's "yyyy-MM-dd HH:mm:ss" time, its two parts split by the separator. */
    public static String parseTime(String created, String separator) {
        try {
            // The separator is quoted as a literal in the pattern, so with " " the input must read
            // yyyy-MM-dd HH:mm:ss. The output uses a 12-hour clock with AM/PM.
            Date time = new SimpleDateFormat(DAY_FORMAT + "'" + separator + "'HH:mm:ss", Locale.US).parse(created);
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(time);
        } catch (ParseException | NullPointerException e) {
            // Input that is null or doesn't match the pattern is returned as is, so null stays
            // null.
            return created;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask for no extra package details; the call only tests whether the package is
            // present.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The calendar permissions that adding a session to the device calendar needs; asks for them when missing. */
    public static boolean CheckGpsPermission(Context context) {
        // Despite the method's name, it checks the two calendar permissions. They are requested
        // together, so one prompt covers both.
        String[] permissions = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (context instanceof Activity) {
                    // It asks with request code 11, which the activity's result callback receives.
                    // From a non-Activity context nothing is asked, and the method still returns
                    // false.
                    ActivityCompat.requestPermissions((Activity) context, permissions, 11);
                }
                return false;
            }
        }
        return true;
    }

    /** A new file for a camera picture in external storage, or null when none can be made. */
    public static Uri getOutputMediaFileUri() {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/Chamber");
        // If the folder is missing and can't be created, the method returns null; SaveImage then
        // falls back to the app cache.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // The file is named from the current millisecond, so two calls in the same millisecond get
        // the same name.
        return Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }

    /** The file path in the picked item's first row; null without a cursor, a row or that column. */
    public static String pickedPath(Cursor cursor, String column) {
        // getColumnIndex returns -1 for an unknown column, so it is checked before getString. The
        // cursor is not closed here; the caller keeps ownership of it.
        if (cursor == null || !cursor.moveToFirst() || cursor.getColumnIndex(column) < 0) return null;
        return cursor.getString(cursor.getColumnIndex(column));
    }

    /**
     * The picked image, from its file path, or read through its content Uri where the path is
     * missing or unreadable; null when neither decodes.
     */
    public static Bitmap decodePicked(Context context, Uri uri, String path) {
        // The file path is tried first. The content Uri is read only when there is no path or the
        // path doesn't decode.
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) return bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    public static Uri SaveImage(Bitmap bitmap, Context context) {
        Uri uri = getOutputMediaFileUri();
        // If no external file can be made, the image goes to the app cache directory instead.
        File file = uri != null ? new File(uri.getPath())
                : new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 90, whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        // Returns the file Uri of whichever location was actually written.
        return Uri.fromFile(file);
    }

    public static String ConvertImageToBase(String path) {
        // The whole file is read into memory. A null path makes the FileInputStream constructor
        // throw NullPointerException, which is caught, so the result is null.
        try (FileInputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP gives a single line of Base64 with no line breaks.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }

    public static String getMimeType(Uri uri, Context context) {
        String type = null;
        // A content Uri asks its provider for the type; any other Uri is guessed from its file
        // extension.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = context.getContentResolver().getType(uri);
        } else {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // getFileExtensionFromUrl returns "" rather than null when there is no extension, so
            // the lowercase call can't throw. The lookup then yields null, and the method falls
            // back to image/jpeg.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
        }
        return type != null ? type : "image/jpeg";
    }

    public static String getImageName(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Try-with-resources closes the cursor and accepts a null one.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0 && cursor.getString(index) != null) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        // For a file Uri, or a content Uri with no display name, the last path segment is used,
        // then "image.jpg".
        String name = uri.getLastPathSegment();
        return name != null ? name : "image.jpg";
    }

    /** Shown when the server refuses this app version: asks the user to update. */
    public static void showUpdateDialogBox(Context context) {
        // The OK button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle("Update required")
                .setMessage("A new version of the app is available. Please update to continue.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
