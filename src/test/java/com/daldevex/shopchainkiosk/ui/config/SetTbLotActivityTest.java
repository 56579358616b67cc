/*
 * Tests the floor table layout screen. setUp turns on the store's table option so the settings
 * show the layout entry, and openLayout opens the screen from there and waits until its grid is
 * drawn. Items on the grid are found by the text they show and moved with synthetic touch
 * sequences. After a save, positions are read back from the backend's stored tables and floor
 * layouts. The first test reopens the screen with a posId extra to see the saved places drawn
 * again; the second checks auto-arrange and a floor with no tables.
 */
package com.daldevex.shopchainkiosk.ui.config;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.config.ConfigScreens.*;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldevex.shopchainkiosk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Table layout of a floor: tables, entrance and counter dragged on the grid, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class SetTbLotActivityTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
        // Sets the store's kioskTableYn to Y; openLayout then expects the table layout block on
        // the settings to be visible.
        store().addProperty("kioskTableYn", "Y");
        // A spinner reports a selection at its next layout, as on a device (Robolectric would
        // report it at once, inside setSelection).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void tearDown() {
        // Clears the property so later tests in the same JVM get Robolectric's default spinner
        // behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** The table layout screen as the settings' table button opens it. */
    private static SetTbLotActivity openLayout() {
        ConfigFragment settings = openSettings();
        assertEquals(View.VISIBLE, settings.binding.tableLayoutCslt.getVisibility());
        tap(settings.binding.setTbloBtn);
        // next(...) yields the activity that the settings' table button started.
        SetTbLotActivity lot = (SetTbLotActivity) next(settings.requireActivity());
        awaitDrawn(lot, "1");
        return lot;
    }

    /** Waits until the floor's layout is drawn with the named table (or, for "", the counter). */
    private static void awaitDrawn(SetTbLotActivity lot, String tableNo) {
        // Each poll first calls pass(20) and then looks the item up; an empty tableNo means the
        // counter, found by its label string.
        await(() -> {
            pass(20);
            return item(lot, tableNo.isEmpty() ? lot.getString(R.string.tr_txt_label_cnter) : tableNo) != null;
        }, 10000);
    }

    /** The item on the grid showing the given text (a table number, entrance or counter). */
    private static View item(SetTbLotActivity lot, String text) {
        ViewGroup grid = lot.bnd.ltCslt;
        // Only direct children of ltCslt are checked, each for a tblNoTv or nmTv holding exactly
        // the text; the first match wins, and null means none is drawn.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View v = grid.getChildAt(i);
            for (int id : new int[]{R.id.tblNoTv, R.id.nmTv}) {
                TextView tv = v.findViewById(id);
                if (tv != null && text.contentEquals(tv.getText())) {
                    return v;
                }
            }
        }
        return null;
    }

    /** A finger put on the view, moved by (dx, dy) and lifted. */
    private static void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // The finger lands 10 px inside the view's top-left corner, taken from getX/getY, and
        // moves by exactly (dx, dy).
        float x = view.getX() + 10, y = view.getY() + 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        // The events are timed down at t, move at t+50 and up at t+100, and pass(50) after the
        // move and after the up lets the screen handle each before positions are read.
        pass(50);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        pass(50);
    }

    private static JsonObject savedTable(String tableNo) {
        // Scans the backend's stored tables for the one with this tableNo, returning null if none
        // matches.
        for (com.google.gson.JsonElement t : backend.data().getAsJsonArray("tables")) {
            if (t.getAsJsonObject().get("tableNo").getAsString().equals(tableNo)) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void draggedLayoutIsSavedAndReadBack() {
        SetTbLotActivity lot = openLayout();
        // The backend's default data gives two floors with the first selected, and table 1 starts
        // at (20, 20).
        assertEquals(2, lot.bnd.floorSp.getCount());
        assertEquals("1층", lot.bnd.floorSp.getSelectedItem());
        View table1 = item(lot, "1");
        View entrance = item(lot, lot.getString(R.string.tr_txt_label_ent));
        assertEquals(20, table1.getLeft());
        assertEquals(20, table1.getTop());

        drag(table1, 97, 143);
        // The drop is snapped: 20+97=117 becomes 120 and 20+143=163 becomes 160.
        assertEquals(120f, table1.getX(), 0.1f);
        assertEquals(160f, table1.getY(), 0.1f);
        // The entrance is dropped at about (3, 42) from the grid's origin and snaps to (0, 40).
        drag(entrance, -entrance.getX() + 3, -entrance.getY() + 42);
        assertEquals(0f, entrance.getX(), 0.1f);
        assertEquals(40f, entrance.getY(), 0.1f);

        tap(lot.bnd.saveBtn);
        await(() -> "레이아웃 정보가 저장되었습니다.".equals(lastToast()), 5000);
        assertEquals("120", savedTable("1").get("xPos").getAsString());
        assertEquals("160", savedTable("1").get("yPos").getAsString());
        // The entrance position is stored per floor under floorLayouts, keyed by the floor code
        // "1".
        JsonObject adr = backend.data().getAsJsonObject("floorLayouts").getAsJsonObject("1");
        assertEquals(0, adr.get("entxPos").getAsInt());
        assertEquals(40, adr.get("entyPos").getAsInt());

        // the screen opened again shows the saved places
        lot.finish();
        // Reopened directly with the posId extra rather than from the settings, so the places
        // drawn come from the saved data.
        SetTbLotActivity again = start(SetTbLotActivity.class,
                new android.content.Intent(app(), SetTbLotActivity.class).putExtra("posId", "P0000123"));
        awaitDrawn(again, "1");
        // Also waits for the counter, so tables and fixed items are both drawn before positions
        // are read.
        awaitDrawn(again, "");
        assertEquals(120, item(again, "1").getLeft());
        assertEquals(160, item(again, "1").getTop());
        assertEquals(0, item(again, again.getString(R.string.tr_txt_label_ent)).getLeft());
        assertEquals(40, item(again, again.getString(R.string.tr_txt_label_ent)).getTop());
    }

    @Test
    public void autoArrangeAndAFloorWithoutTables() {
        JsonObject third = new JsonObject();
        third.addProperty("codeCd", "3");
        third.addProperty("codeNm", "3층");
        // A third floor with no tables is added before the screen loads, so the spinner gets a
        // third entry at position 2.
        backend.data().getAsJsonArray("floors").add(third);
        SetTbLotActivity lot = openLayout();
        drag(item(lot, "1"), 97, 143);
        // Auto-arrange puts table 1 back at (20, 20) after the drag to (120, 160).
        tap(lot.bnd.autoAlgBtn);
        awaitDrawn(lot, "1");
        assertEquals(20, item(lot, "1").getLeft());
        assertEquals(20, item(lot, "1").getTop());
        tap(lot.bnd.saveBtn);
        await(() -> "레이아웃 정보가 저장되었습니다.".equals(lastToast()), 5000);
        assertEquals("20", savedTable("1").get("xPos").getAsString());

        // a floor without tables has nothing to save
        lot.bnd.floorSp.setSelection(2);
        // Each poll calls pass(20) so the real spinner selection is delivered at layout; the wait
        // ends when table 1 is gone and the counter is drawn for floor 3.
        await(() -> {
            pass(20);
            return item(lot, "1") == null && item(lot, lot.getString(R.string.tr_txt_label_cnter)) != null;
        }, 10000);
        tap(lot.bnd.saveBtn);
        // Saving a floor with no tables shows the failure message and stores no floorLayouts entry
        // under code "3".
        await(() -> "레이아웃 정보가 저장되지 않았습니다. 잠시 후 다시 시도해 보세요.".equals(lastToast()), 5000);
        assertFalse(backend.data().getAsJsonObject("floorLayouts").has("3"));
    }
}
