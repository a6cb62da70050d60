package com.selrirex.gunlukdua;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Builds the app's database the first time from the SQL script in assets, then opens it. Later
 * starts keep the file, so the counts that icerikf stores survive.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "gunlukdua.db";
	private static final String DB_SCRIPT = "gunlukdua.sql";
	private final Context myContext;
	private String script;

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	/**
	 * Reads the script only while the database file does not exist yet; openDataBase then runs it
	 * in onCreate.
	 */
	public void createDataBase() throws IOException {
		if (!myContext.getDatabasePath(DB_NAME).exists()) {
			InputStream in = myContext.getAssets().open(DB_SCRIPT);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
			in.close();
			script = out.toString("UTF-8");
		}
	}

	public void openDataBase() {
		getWritableDatabase();
	}

	/** Runs the script statement by statement; each ends with ";" at the end of a line. */
	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String statement : script.split(";\\s*\n")) {
			if (!statement.trim().isEmpty()) {
				db.execSQL(statement);
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
