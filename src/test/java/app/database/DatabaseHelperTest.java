/*
 * Checks DatabaseHelper against the bundled file. The first open copies the file, and each
 * category position picks its table; some positions, 15 and -1 here, give position 0's rows. Each
 * row gets an index that cycles from its category through 16, and favourites persist per table and
 * row.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.model.Shayari;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    /**
     * Each call builds a new helper, so a value read through open() after a write proves it
     * reached the file and not only one helper's state.
     */
    static DatabaseHelper open() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper helper = new DatabaseHelper(context);
        helper.openDatabase();
        return helper;
    }

    @Test
    public void firstRunCopiesTheBundledTables() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so the database file is absent until
        // the helper's constructor copies it.
        assertFalse(context.getDatabasePath("shayrihindi.sqlite").exists());
        assertEquals(3, open().getShayaris(4).size());
    }

    @Test
    public void positionsMapToTablesAndOthersFallBack() {
        DatabaseHelper helper = open();
        assertTrue(helper.getShayaris(0).get(0).getText().startsWith("हर दिन"));
        assertTrue(helper.getShayaris(13).get(0).getText().startsWith("वफ़ा"));
        assertTrue(helper.getShayaris(14).get(0).getText().startsWith("जन्मदिन"));
        assertEquals(helper.getShayaris(0).get(0).getText(), helper.getShayaris(15).get(0).getText());
        assertEquals(helper.getShayaris(0).get(2).getText(), helper.getShayaris(-1).get(2).getText());
    }

    @Test
    public void indexCyclesFromTheCategoryThroughSixteen() {
        DatabaseHelper helper = open();
        ArrayList<Shayari> rows = helper.getShayaris(3);
        // Indexes run upward from the category: category 3 gives 3, 4, 5, while category 16 gives
        // 16 and then wraps to 0 and 1, so the value is taken modulo 17.
        assertEquals(3, rows.get(0).getIndex());
        assertEquals(5, rows.get(2).getIndex());
        rows = helper.getShayaris(16);
        assertEquals(16, rows.get(0).getIndex());
        assertEquals(0, rows.get(1).getIndex());
        assertEquals(1, rows.get(2).getIndex());
    }

    @Test
    public void favouriteIsStoredInTheRowOfItsTable() {
        DatabaseHelper helper = open();
        String id = helper.getShayaris(5).get(1).getId();
        helper.addFavourite(id, 5);
        assertEquals("1", open().getShayaris(5).get(1).getFavourite());
        assertEquals("0", helper.getShayaris(5).get(0).getFavourite());
        assertEquals("0", helper.getShayaris(6).get(1).getFavourite());
        helper.removeFavourite(id, 5);
        assertEquals("0", open().getShayaris(5).get(1).getFavourite());
        // An id that matches no row changes nothing in the table.
        helper.addFavourite("99", 5);
        for (Shayari s : helper.getShayaris(5)) assertEquals("0", s.getFavourite());
    }
}
