package com.elnevan.Riyadu_Saliheen.English;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt SQLite file copied from assets. onCreate and onUpgrade are empty, so the
 * schema comes only from that file.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private final String databasePath;
	private final String databaseName = "Riyadu_Saliheen.sqlite";
	private final Context context;



	public DatabaseHelper(Context context) {
		// Version 1 with an empty onUpgrade: once a copy exists, a newer asset never replaces it
		// unless the file is removed.
		super(context, "Riyadu_Saliheen.sqlite", null, 1);
		this.context = context;
        // This path must be the folder where SQLiteOpenHelper keeps its databases, or
        // databaseExists never finds the copied file.
        this.databasePath = context.getDatabasePath(databaseName).getParent() + File.separator;
        
	}

	/**
	 * If the database does not exist yet, creates an empty database on the
	 * system and overwrites it with the bundled database.
	 * */
	public void prepareDatabase() {
		boolean dbExist = databaseExists();
		if (!dbExist) {

			// Opening once creates the databases folder and an empty file, so the FileOutputStream
			// below has a folder to write into. The connection to that empty file is closed before
			// the copy overwrites it, so the next open reads the copied database afresh.
			this.getReadableDatabase();
			this.close();

			try {
				this.copyDatabase();
			} catch (IOException e) {
				// A failed copy ends the app instead of leaving it running on an empty database.
				throw new Error("Error copying database");
			}
		}
	}

	
	/**
	 * Check if the database already exist to avoid re-coping the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean databaseExists() {
		File dbFile = new File(databasePath + databaseName);
		return dbFile.exists();
		
	}


	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transferring byte stream.
	 * */
	private void copyDatabase() throws IOException {
		InputStream mInput = context.getAssets().open(databaseName);
		String outFileName = databasePath + databaseName;

		OutputStream mOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = mInput.read(buffer)) > 0) {
			mOutput.write(buffer, 0, length);
		}
		mOutput.flush();
		mOutput.close();
		mInput.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {}
	

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
	

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			// The database is kept in a single file, with no separate write-ahead log.
			db.disableWriteAheadLogging();
		}
	}

}
