/*
 * Opens records.db at schema version 1 and gives every caller one shared helper with one
 * RecordDao. getInstance keys that instance on the application context. onCreate builds the record
 * table the first time the file is opened, and RecordDao.insert copies a RecordEntity's fields
 * into a new row.
 */
package com.dalletor.basics.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalletor.basics.bean.RecordEntity;

/**
 * The app's SQLite database; it holds the table of records the video tools save.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    public static final String TABLE_RECORD = "record";
    private static DatabaseManager instance;
    private final Context appContext;
    /**
     * It is created along with the helper, so getRecordDao returns the same object for as long as
     * this instance is kept.
     */
    private final RecordDao recordDao = new RecordDao();

    private DatabaseManager(Context context) {
        super(context, "records.db", null, 1);
        appContext = context;
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Only the application context is stored, so the singleton never holds an activity. A
        // different application context replaces the instance instead of reusing it.
        if (instance == null || instance.appContext != app) {
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite assigns id, so inserts leave it out. create_time is stored as an integer.
        db.execSQL("CREATE TABLE " + TABLE_RECORD + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " path TEXT, duration TEXT, type TEXT, create_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    /**
     * Writes records.
     */
    public class RecordDao {
        /** Stores the record. */
        public void insert(RecordEntity record) {
            ContentValues values = new ContentValues();
            values.put("name", record.getName());
            values.put("path", record.getPath());
            values.put("duration", record.getDuration());
            values.put("type", record.getType());
            values.put("create_time", record.getCreateTime());
            // The first call here opens the file and runs onCreate if the table does not exist
            // yet.
            getWritableDatabase().insert(TABLE_RECORD, null, values);
        }
    }
}
