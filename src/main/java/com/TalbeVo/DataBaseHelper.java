/*
 * Ships a prebuilt SQLite database in the app's assets, copies it into the app's files directory
 * on first use, and answers category and message queries from it. Callers run create_database to
 * copy the file if it is missing, then open_database to open it read-write into mDatabase, which
 * every query method needs, and finally close(). The category table's reward column works as a
 * lock flag: updateReward sets it to 50 and getCatagoryReward reads it back.
 */
package com.TalbeVo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper
{

	/**
	 * Static, so all instances share it and each constructor call overwrites it.
	 */
	private static String DB_NAME;

	private SQLiteDatabase mDatabase;

	private Context mContext;

	public DataBaseHelper(Context context, String dbName)
	{
		// Version 1 and the empty onCreate and onUpgrade are not reached through open_database,
		// which opens the file directly rather than through getWritableDatabase.
		super(context, dbName, null, 1);

		this.mContext = context;

		// The database lives under files/databases/ rather than the default database directory,
		// and check_database, copy_database and open_database all build their paths from this
		// value.
		path = (context.getFilesDir().getAbsolutePath()) + "/" + "databases/";

		DB_NAME = dbName;

	}

	public void create_database() throws IOException
	{

		boolean database_exist = check_database();

		if (!database_exist)
		{
			this.copy_database();
		}
	}

	private String path;

	public boolean check_database()
	{
		File databaseFile = new File(path + DB_NAME);

		if (databaseFile.exists())
		{
			Log.d("True", "Returned true");

			return true;
		}
		else
		{

			// Creates the databases/ directory when the file is absent, so copy_database can open
			// its FileOutputStream there.
			databaseFile.getParentFile().mkdirs();

			Log.d("CreatedPath", "Made the right directory");

		}

		return false;

	}

	public void copy_database() throws IOException
	{

		InputStream mInputStream = mContext.getAssets().open(DB_NAME);

		String output_file_path = path + DB_NAME;

		OutputStream mOutputStream = new FileOutputStream(output_file_path);

		byte[] buffer = new byte[1024];

		int length;

		// Copies in 1024-byte chunks and stops when read returns -1 at the end of the asset.
		while ((length = mInputStream.read(buffer)) > 0)
		{
			mOutputStream.write(buffer, 0, length);
		}
		mOutputStream.flush();

		mOutputStream.close();

		mInputStream.close();

	}

	public void open_database()
	{
		mDatabase = SQLiteDatabase.openDatabase(path + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
	}

	public void close_database()
	{
		if (mDatabase != null)
		{
			mDatabase.close();
		}
	}

	/**
	 * Callers close the helper with close(), so it closes the database that open_database opened.
	 */
	@Override
	public synchronized void close()
	{
		close_database();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	public CategoryBean getCatagory()
	{
		CategoryBean myTableData = new CategoryBean();

		// Rows are sorted by reward descending, so categories unlocked to 50 come before lower
		// values, and each row appends one entry to each of the bean's three lists.
		Cursor mCursor = mDatabase.rawQuery("SELECT * FROM " + " category ORDER BY reward desc", null);

		mCursor.moveToFirst();

		while (!mCursor.isAfterLast())
		{
			myTableData.setShayarId(mCursor.getInt(mCursor.getColumnIndex("cat_id")));

			myTableData.setShayarName(mCursor.getString(mCursor.getColumnIndex("cat_name")));

			myTableData.setReward(mCursor.getInt(mCursor.getColumnIndex("reward")));

			mCursor.moveToNext();
		}

		mCursor.close();
		return myTableData;
	}

	public ArrayList<String> getMessage(String shayariId)
	{
		ArrayList<String> myTableData = new ArrayList<>();

		// The id is bound as a parameter, each text is trimmed, and the list comes back empty when
		// no message matches.
		Cursor mCursor = mDatabase.rawQuery("SELECT sms FROM " + " message where cat_id=? Order by sms desc", new String[]{String.valueOf(shayariId)});

		mCursor.moveToFirst();

		while (!mCursor.isAfterLast())
		{
			myTableData.add(mCursor.getString(mCursor.getColumnIndex("sms")).trim());

			mCursor.moveToNext();
		}

		mCursor.close();

		return myTableData;
	}

	public void updateReward(String cateId)
	{
		
		ContentValues cv = new ContentValues();	
        // 50 is the unlocked value that AddMob compares against after a rewarded ad.
        cv.put("reward", "50");
        mDatabase.update("category", cv, "cat_id=?", new String[]{String.valueOf(cateId)});
	}

	public int getCatagoryReward(String shayariId)
	{
		// Stays 0 when no row matches cat_id, and with several matches the last row's value wins.
		int reward = 0;
		Cursor mCursor = mDatabase.rawQuery("SELECT reward FROM " + " category where cat_id=? ", new String[]{String.valueOf(shayariId)});

		mCursor.moveToFirst();

		while (!mCursor.isAfterLast())
		{
			reward = mCursor.getInt(mCursor.getColumnIndex("reward"));

			mCursor.moveToNext();
		}

		mCursor.close();

		return reward;
	}

}
