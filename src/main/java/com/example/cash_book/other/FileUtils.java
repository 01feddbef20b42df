package com.example.cash_book.other;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Helpers for files the user picks through a Uri.
 */
public final class FileUtils {
    /**
     * The file-system path of a file:// uri; for a content:// uri the document's display name,
     * which is enough for callers that check the file name. Null when neither is known.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // A file uri carries a real path; every other scheme is asked of the content resolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Try-with-resources closes the cursor; a null or empty cursor falls through to the null
        // return.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
