/*
 * Serves audio rows from a static list to content queries. add appends a row, and query returns
 * the rows in a cursor sorted by the column named in the sort order. While gone is set, every
 * query returns null; a query whose path lacks "external" gets the columns but no rows.
 */
package com.daldemex.thermo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The device's media store, which the host provides: audio rows that a test adds, sorted as asked. */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Shared by every provider instance and every test; each row follows the order of COLUMNS.
     */
    static final List<String[]> rows = new ArrayList<>();
    /** The media store is unavailable: queries give no cursor. */
    static boolean gone;
    private static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATA};

    /** Adds an external audio file: title, album, artist and path. */
    static void add(String title, String album, String artist, String path) {
        // The id is the row's position counted from 1, and every duration is 1000.
        rows.add(new String[] {String.valueOf(rows.size() + 1), title, album, artist, "1000", path});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (gone) return null;
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        if (!uri.getPath().contains("external")) return cursor;
        List<String[]> sorted = new ArrayList<>(rows);
        // The first word of the sort order picks the column, so "title ASC" sorts by TITLE. The
        // sort ignores case and works on a copy, leaving rows in insertion order.
        int column = java.util.Arrays.asList(COLUMNS).indexOf(sortOrder.split(" ")[0]);
        sorted.sort(Comparator.comparing((String[] r) -> r[column], String.CASE_INSENSITIVE_ORDER));
        for (String[] row : sorted) cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
