/*
 * Fills one name screen from the database. The helper has to build the database file before the
 * row is queried. The extra "esmaid" chooses the row by pk. If no row matches, the two views keep
 * their layout text.
 */
package com.selrirex.gunlukdua;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

import java.io.IOException;

/**
 * Shows one row of table EsmaulHusna, picked by the int extra "esmaid": the name and its meaning.
 */
public class icerika extends Activity {
	DatabaseHelper dbHelper;
	TextView isimyaz,meali;
	int esmaid=1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_class);
		dbHelper = new DatabaseHelper(this);
		// createDataBase must run before openDataBase, because it loads the script that the
		// helper's onCreate runs when the file is first made.
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
isimyaz=findViewById(R.id.isim);
meali=findViewById(R.id.meal);

        Bundle b = this.getIntent().getExtras();
        // The list sends position plus one, so tapping the third row gives 3 ("Er-Rahîm").
        esmaid=b.getInt("esmaid");

        SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = db.query("EsmaulHusna", new String[] { "isim", "meal" }, "pk=?",
				new String[] { String.valueOf(esmaid) }, null, null, null);
				// moveToFirst is false when no row matches, and then neither text is set.
				if (c.moveToFirst()) {
					isimyaz.setText(c.getString(c.getColumnIndex("isim")));
					meali.setText(c.getString(c.getColumnIndex("meal")));
				}
				c.close();
				db.close();
	}
}
