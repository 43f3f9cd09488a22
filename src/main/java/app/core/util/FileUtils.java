package app.core.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import flc.ast.model.BZBean;

/**
 * The category handed from the home screen to the category screen, and the path lookup of picked
 * images.
 */
public class FileUtils {
    /**
     * Shared by all screens and still set after use; the category screen reads whatever was stored
     * last.
     */
    public static BZBean bean;

    /** The "_data" column (the file path) of the first row the query finds, or null. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        // query can return null, which is handled below; the cursor is closed in every case.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Throws when the provider has no _data column.
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        }
        return null;
    }
}
