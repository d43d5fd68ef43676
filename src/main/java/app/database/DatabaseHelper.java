/*
 * Gives the app a SQLite database of shayari copied from the bundled asset shayrihindi.sqlite, and
 * reads and flags its rows. The constructor works out the databases directory for the OS level. It
 * then either opens the existing file or copies the asset into place. The shared database handle
 * opened by openDatabase is what getShayaris, addFavourite and removeFavourite query. Each of
 * those maps a zero-based category number to a table through getTableName, so reads and favourite
 * updates must use the same numbering.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.Shayari;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class DatabaseHelper extends SQLiteOpenHelper {

    //The Android's default system path of your application database.
    private String path = "";

    private static String DB_NAME = "shayrihindi.sqlite";

    private SQLiteDatabase database;

    private Context context;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;

        // The databases directory is found in one of three ways depending on the OS level, and
        // each result ends in a slash so that path + DB_NAME is the full file path.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // getDatabasePath() already includes the file name; keep only the directory
            path = context.getDatabasePath(DB_NAME).getParent() + "/";
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            path = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            path = "/data/data/" + context.getPackageName() + "/databases/";
        }

        // When the file is found it is opened read-write right away; otherwise the asset is copied
        // into place.
        if (checkDatabase()) {
            Log.d("DbHelper", "Database exists");
            this.openDatabase();
        } else {
            System.out.println("Database doesn't exist");
            try {
                createDatabase();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No schema is built here; the tables come from the asset file that copyDatabase writes.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Checks existence again, so a direct call never overwrites an existing file.
     * getReadableDatabase lets the helper create the databases directory and a file before
     * copyDatabase writes the asset bytes over it.
     */
    public void createDatabase() throws IOException {
        boolean dbExist = this.checkDatabase();
        if (!dbExist) {
            this.getReadableDatabase();
            this.copyDatabase();
        }
    }

    /**
     * Only tests that a file exists at path + DB_NAME; it neither opens the file nor looks at its
     * contents.
     */
    private boolean checkDatabase() {
        boolean checkDB_flag = false;
        try {
            String myPath = this.path + DB_NAME;
            Log.d("DbHelper", "DB_PATH + DB_NAME " + this.path
                    + DB_NAME);
            File appMasterFile = new File(myPath);
            checkDB_flag = appMasterFile.exists();
        } catch (SQLiteException e) {
            Log.d("DbHelper", "Database doesn't exist");
        }
        return checkDB_flag;
    }

    /**
     * Streams the asset into path + DB_NAME in 1024-byte chunks, replacing whatever file is there.
     * The loop runs exactly once, so one asset is copied.
     */
    private void copyDatabase() throws IOException {
        AssetManager manager = context.getAssets();
        OutputStream myOutput = new FileOutputStream(this.path + DB_NAME);
        byte[] buffer = new byte[1024];
        int read;
        String[] files = manager.list("");
        Arrays.sort(files);
        for (int i = 1; i <= 1; i++) {
            InputStream myInput = manager.open("shayrihindi.sqlite");
            while ((read = myInput.read(buffer)) != -1) {
                myOutput.write(buffer, 0, read);
            }
            Log.i("BABY_DATABASE_HELPER", "Copying the database (part " + i + " of 9)");
            myInput.close();
        }
        myOutput.close();
    }

    /**
     * Opens path + DB_NAME read-write into the shared field. The file must already exist, because
     * no create flag is passed.
     */
    public void openDatabase() {
        String myPath = this.path + DB_NAME;
        // The constructor already opens an existing file; close that handle before replacing it.
        if (database != null)
            database.close();
        database = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READWRITE);

    }


    /**
     * Closes the handle from openDatabase first, then the helper's own handle from
     * getReadableDatabase.
     */
    @Override
    public synchronized void close() {
        if (database != null)
            database.close();
        super.close();
    }

    /**
     * Shifts the zero-based category up by one before the switch, so 0 gives bestwishes, 3 gives
     * godshayri and 14 gives birthday. Any value outside 0 to 14 falls back to bestwishes.
     */
    private String getTableName(int category) {
        category += 1;
        String tableName = "bestwishes";
        switch (category) {
            case 1:
               tableName = "bestwishes";
                break;
            case 2:
                tableName = "friendship";
                break;
            case 3:
                tableName = "funnyshayari";
                break;
            case 4:
                tableName = "godshayri";
                break;
            case 5:
                tableName = "inspiration";
                break;
            case 6:
                tableName = "lifetips";
                break;
            case 7:
                tableName = "loveshayri";
                break;
            case 8:
                tableName = "memories";
                break;

            case 9:
                tableName = "others";
                break;
            case 10:
                tableName = "politics";
                break;
            case 11:
                tableName = "romantic";
                break;
            case 12:
                tableName = "sad";
                break;
            case 13:
                tableName = "sharab";
                break;
            case 14:
                tableName = "bewfashayari";
                break;
            case 15:
                tableName = "birthday";
        }
        return tableName;
    }

    public ArrayList<Shayari> getShayaris(int category) {

        ArrayList<Shayari> mShayaris = new ArrayList<Shayari>();
        String selectQuery = "SELECT  * FROM " + getTableName(category);
        int index;
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            int i = -1;
            do {
                i++;
                // The index cycles through 0 to 16, starting at the category. For category 3 the
                // rows get 3, 4, …, 16, then 0, 1 and so on.
                index = (category + i) % 17;

                Shayari s = new Shayari();
                // Columns are read by position: 0 is the id, 1 the text, 2 the author and 4 the
                // favourite flag; column 3 is not read.
                s.setId(cursor.getString(0));
                s.setIndex(index);
                s.setText(cursor.getString(1));
                s.setAuthor(cursor.getString(2));
                s.setFavourite(cursor.getString(4));
                mShayaris.add(s);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return mShayaris;
    }

    /**
     * Sets favourite to "1" on the row with a matching id in the category's table. The id is bound
     * as an argument, and an unknown id updates no rows.
     */
    public void addFavourite(String rowId, int category) {
        String tableName = getTableName(category);
        ContentValues cv = new ContentValues();
        cv.put("favourite", "1");
        database.update(tableName, cv, "id=?", new String[]{String.valueOf(rowId)});
    }

    /**
     * Same as addFavourite, but stores "0".
     */
    public void removeFavourite(String rowId, int category) {
        String tableName = getTableName(category);
        ContentValues cv = new ContentValues();
        cv.put("favourite", "0");
        database.update(tableName, cv, "id=?", new String[]{String.valueOf(rowId)});
    }


}
