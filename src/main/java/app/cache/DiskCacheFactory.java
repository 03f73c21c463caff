/*
 * Keeps each app's text metadata in a SQLite table "app" keyed by package name, through
 * SQLiteOpenHelper. save inserts the row or replaces it. process copies a stored row back into the
 * AppInfo and sets its cached flag to true or false. exists only asks whether a row is present.
 * The schema is built in onCreate and rebuilt from scratch in onUpgrade.
 */
package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.AppInfo;

// 保存应用信息的SQLite缓存.
public class DiskCacheFactory extends SQLiteOpenHelper implements AppProcessor
{
    private Context context;

    public DiskCacheFactory(Context context)
    {
        // The database is "apps.db" at schema version 2. Raising this number makes the helper call
        // onUpgrade on the next open, and onUpgrade here discards all rows.
        super(context, "apps.db", null,  2);

        this.context = context;
    }

    private ContentValues toContentValues(AppInfo app)
    {
        // Each key must match a column that onCreate creates, because a key with no column makes
        // the insert fail.
        ContentValues values = new ContentValues();
        {
            // PACKAGE_NAME \ TITLE \ DESCRIPTION \ SHORT_DESCRIPTION
            values.put("package_name", app.getPackageName());
            values.put("title", app.getTitle());
            values.put("description", app.getDescription());
            values.put("short_description", app.getShortDescription());
            values.put("age_restriction", app.getAgeRestriction());
            values.put("icon_size", app.getIconSize());
            values.put("priority", app.getPriority());
            values.put("rating", app.getRating());
        }

        return values;
    }

    public boolean exists(AppInfo app)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from app where package_name=?", new String[]{app.getPackageName()});

        // moveToFirst returns true only when the query returned at least one row.
        boolean result = cursor.moveToFirst();

        if(!cursor.isClosed()) cursor.close();

        return result;
    }

    @Override
    public AppInfo process(AppInfo app)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from app where package_name=?", new String[]{app.getPackageName()});

        // When a row is found, all fields except the package name are overwritten and the app is
        // marked as cached.
        if(cursor.moveToFirst())
        {
            app.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            app.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            app.setShortDescription(cursor.getString(cursor.getColumnIndex("short_description")));
            app.setAgeRestriction(cursor.getInt(cursor.getColumnIndex("age_restriction")));
            app.setIconSize(cursor.getInt(cursor.getColumnIndex("icon_size")));
            app.setRating(cursor.getFloat(cursor.getColumnIndex("rating")));
            app.setPriority(cursor.getInt(cursor.getColumnIndex("priority")));
            app.setCached(true);
        }
        else app.setCached(false);

        if(!cursor.isClosed()) cursor.close();

        return app;
    }

    public void save(AppInfo app)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        // package_name is the primary key, so CONFLICT_REPLACE swaps out an existing row. Saving
        // the same package twice leaves one row holding the later values.
        db.insertWithOnConflict("app", null, this.toContentValues(app), SQLiteDatabase.CONFLICT_REPLACE);

        // The database is closed after every save, while exists and process leave theirs open.
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("create table app" +
            "(" +
                "package_name text primary key, " +
                "title text, " +
                "description text, " +
                "short_description text, " +
                "icon_size integer, " +
                "rating float, " +
                "age_restriction integer," +
                "priority integer " +
            ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // On a version change, the table is dropped and made anew instead of migrated, so all
        // cached rows are lost.
        db.execSQL("drop table if exists app");

        this.onCreate(db);
    }
}
