package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device's contacts provider (authority com.android.contacts), which Robolectric
 * does not have: it keeps the contacts inserted into it, in memory, and answers query with them.
 */
public class ContactsProvider extends ContentProvider {

    private final List<String> names = new ArrayList<>();

    /** Registers the provider under its authority and inserts a contact for each name that is not blank. */
    public static void register(Context context, String... names) {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        for (String name : names) {
            ContentValues contact = new ContentValues();
            contact.put(Contacts.DISPLAY_NAME, name.trim());
            if (!name.isBlank()) context.getContentResolver().insert(Contacts.CONTENT_URI, contact);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        names.add(values.getAsString(Contacts.DISPLAY_NAME));
        return ContentUris.withAppendedId(uri, names.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // query ignores projection, selection and sort order, returning every inserted name; the
        // Android contacts provider applies them.
        MatrixCursor cursor = new MatrixCursor(new String[] {Contacts._ID, Contacts.DISPLAY_NAME});
        for (int i = 0; i < names.size(); i++) {
            cursor.addRow(new Object[] {i + 1, names.get(i)});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Gives null here, where the Android contacts provider returns a MIME type.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
