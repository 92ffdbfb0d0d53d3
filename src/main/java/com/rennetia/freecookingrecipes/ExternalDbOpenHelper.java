/*
 * Opens an SQLite database that ships as an app asset, in read-write mode. The asset is copied
 * into the app's database path only when no file of that name exists there yet. ItemListMenu opens
 * hindi_recpy this way, and the tests open MixRecipiesDB the same way.
 */
package com.rennetia.freecookingrecipes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database that ships in the app's assets. The first time, the file of that name is
 * copied from the assets into the app's database path; later opens use that copy.
 */
public class ExternalDbOpenHelper {
	private final Context context;
	private final String dbName;

	public ExternalDbOpenHelper(Context context, String dbName) {
		this.context = context;
		this.dbName = dbName;
	}

	public SQLiteDatabase openDataBase() {
		File dbFile = context.getDatabasePath(dbName);
		// Only the file's existence is checked. Once a copy exists, every later open uses it, and
		// rows written to it stay, as the snack test relies on.
		if (!dbFile.exists()) {
			try {
				copyDataBase(dbFile);
			} catch (IOException e) {
				// The IOException is rethrown unchecked, so callers in onCreate have nothing
				// checked to handle.
				throw new RuntimeException("Cannot copy database " + dbName, e);
			}
		}
		return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	private void copyDataBase(File dbFile) throws IOException {
		// Creates the databases folder, which may not exist before the app's first database.
		dbFile.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(dbName);
		OutputStream out = new FileOutputStream(dbFile);
		byte[] buffer = new byte[8192];
		int length;
		// Copies in 8 KB chunks until read reports the end of the asset.
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}
}
