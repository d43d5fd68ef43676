/*
 * Walks the app the way a user would: from the category list to a category's rows, then the detail
 * screen, settings and the image editor. Along the way it checks text, wrapping, navigation,
 * favourites, sharing and backgrounds. follow turns the last started intent into a real activity
 * of the expected class. openCategory and openDetail chain it from a fresh MainActivity, so every
 * step runs the intent the app itself built.
 */
package com.teldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.model.Shayari;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ShayariFlowTest {
    /**
     * The plain text of category 0's first row, line break included; tests compare both wrapped
     * and bare forms against it.
     */
    static final String FIRST = "हर दिन आपके लिए नई खुशियाँ लाए,\nहर रात आपको मीठे सपने दिखाए।";

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the tap started a different screen, before building the expected one
        // with that intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling lets work posted during the new activity's startup finish before the caller reads
        // its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View row(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    static String rowText(Activity activity, int position) {
        return ((TextView) row(activity, R.id.list_shayari, position).findViewById(R.id.txtttmainitemm)).getText().toString();
    }

    static SubCatActivity openCategory(int position) {
        MainActivity main = MainActivityTest.start();
        // The tap goes to the row's cover layout, which is where the navigation click is handled.
        row(main, R.id.listpreparationmain, position).findViewById(R.id.ln_maincover).performClick();
        return follow(main, SubCatActivity.class);
    }

    static SmsDetail openDetail(int category, int position) {
        SubCatActivity sub = openCategory(category);
        row(sub, R.id.list_shayari, position).findViewById(R.id.ln_maincover).performClick();
        return follow(sub, SmsDetail.class);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int star(SmsDetail detail) {
        return MainActivityTest.resId(((ImageButton) detail.findViewById(R.id.imgbtn_st_fav)).getDrawable());
    }

    static void setEmoji(int value) {
        // commit writes at once, so the next activity built in the same test reads the new value.
        RuntimeEnvironment.getApplication().getSharedPreferences("MYPREF", Context.MODE_PRIVATE).edit().putInt("emoji", value).commit();
    }

    @Test
    public void categoryTapListsItsTableWrappedPerEmojiSetting() {
        SubCatActivity sub = openCategory(1);
        MainActivity main = MainActivityTest.start();
        ArrayList<Shayari> rows = new DatabaseHelper(sub).getShayaris(1);
        assertEquals(3, rows.size());
        for (int i = 0; i < 3; i++) {
            // Row i of category 1 is wrapped with pair 1 + i, because a row's index is its
            // category plus its position.
            assertEquals(main.start_str.get(1 + i) + rows.get(i).getText() + main.end_str.get(1 + i), rowText(sub, i));
        }
        assertTrue(rows.get(0).getText().startsWith("दोस्ती वो एहसास"));
        setEmoji(0);
        // With the flag at 0, a freshly opened list shows the bare text.
        assertEquals(rows.get(2).getText(), rowText(openCategory(1), 2));
    }

    @Test
    public void shortcutOpensPosition16() {
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.txt_newyr).performClick();
        SubCatActivity sub = follow(main, SubCatActivity.class);
        // The shortcut opens position 16, whose rows use the love image; their indexes start at 16
        // and wrap to 0 on the next row.
        assertEquals(16, sub.getIntent().getIntExtra("pos", 0));
        assertEquals(R.drawable.loveshayari, MainActivityTest.resId(row(sub, R.id.list_shayari, 0).findViewById(R.id.imageView1_catlist).getBackground()));
        assertEquals(main.start_str.get(16) + new DatabaseHelper(sub).getShayaris(16).get(0).getText() + main.end_str.get(16), rowText(sub, 0));
        assertTrue(rowText(sub, 1).startsWith(main.start_str.get(0) + "सूरज"));
    }

    @Test
    public void settingsWriteWhatListAndDetailRead() {
        MainActivity main = MainActivityTest.start();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = follow(main, SettingsActivity.class);
        // One click turns the emoji flag from its default of 1 to 0, and the third swatch stores
        // colour 2 of the array.
        settings.findViewById(R.id.chk_emoji).performClick();
        LinearLayout colors = (LinearLayout) settings.findViewById(R.id.ln_colors);
        colors.getChildAt(2).performClick();
        settings.findViewById(R.id.txt_moreapps).performClick();
        Intent more = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(settings.getIntent().getData(), more.getData());

        // Both the list and the detail screen then show plain text, and the detail text takes the
        // chosen colour.
        assertTrue(rowText(openCategory(0), 0).startsWith("हर दिन"));
        SmsDetail detail = openDetail(0, 0);
        TextView story = (TextView) detail.findViewById(R.id.txt_story_detail);
        assertEquals(FIRST, story.getText().toString());
        assertEquals(settings.getResources().getIntArray(R.array.color_list)[2], story.getCurrentTextColor());
    }

    @Test
    public void detailShowsTextBeforeReadMoreAuthorCounterAndStar() {
        SmsDetail detail = openDetail(0, 0);
        assertEquals(detail.startEmojis.get(0) + FIRST + detail.endEmojis.get(0), text(detail, R.id.txt_story_detail));
        assertEquals("अज्ञात", text(detail, R.id.txtauthordetail));
        // The counter is position plus one over the row count; in the bundled data the first row's
        // star is off and the second row's is on.
        assertEquals("1/3", text(detail, R.id.txt_counter));
        assertEquals(R.drawable.star, star(detail));
        assertEquals(R.drawable.star_pressed, star(openDetail(0, 1)));
    }

    @Test
    public void buttonsAndSwipesMoveThroughTheListAndStopAtTheEnds() {
        SmsDetail detail = openDetail(0, 0);
        View prev = detail.findViewById(R.id.imgbutto_prev), next = detail.findViewById(R.id.imgbutt_next);
        // Previous at the first row does nothing, and next stops at the last row instead of going
        // past 3/3.
        prev.performClick();
        assertEquals("1/3", text(detail, R.id.txt_counter));
        next.performClick();
        assertEquals("2/3", text(detail, R.id.txt_counter));
        assertEquals("राहुल शर्मा", text(detail, R.id.txtauthordetail));
        assertEquals(R.drawable.star_pressed, star(detail));
        assertTrue(text(detail, R.id.txt_story_detail).startsWith(detail.startEmojis.get(1) + "सूरज"));
        next.performClick();
        next.performClick();
        assertEquals("3/3", text(detail, R.id.txt_counter));

        View cover = detail.findViewById(R.id.storymain_coversss);
        // A swipe to the left, with x going from 300 to 50, moves forward, and a swipe to the
        // right moves back, with the same end stops as the buttons.
        fling(cover, 300, 50);
        assertEquals("3/3", text(detail, R.id.txt_counter));
        fling(cover, 50, 300);
        assertEquals("2/3", text(detail, R.id.txt_counter));
        assertEquals(R.drawable.star_pressed, star(detail));
        fling(cover, 50, 300);
        fling(cover, 50, 300);
        assertEquals("1/3", text(detail, R.id.txt_counter));
        fling(cover, 300, 50);
        assertEquals("2/3", text(detail, R.id.txt_counter));
        fling(cover, 50, 300);
        // Going back to the first row restores its full wrapped text, not just the counter.
        assertEquals(detail.startEmojis.get(0) + FIRST + detail.endEmojis.get(0), text(detail, R.id.txt_story_detail));
    }

    static void fling(View view, float fromX, float toX) {
        // Down, move and up share one down time and span 40 ms and 250 px, a quick horizontal
        // stroke; y stays at 100 so only x changes.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void starTogglesTheFlagAndItStaysAfterReopening() {
        SmsDetail detail = openDetail(2, 0);
        detail.findViewById(R.id.imgbtn_st_fav).performClick();
        assertEquals(R.drawable.star_pressed, star(detail));
        // The flag is written to the database at once as the string 1, and a reopened screen reads
        // it back.
        assertEquals("1", new DatabaseHelper(detail).getShayaris(2).get(0).getFavourite());
        SmsDetail again = openDetail(2, 0);
        assertEquals(R.drawable.star_pressed, star(again));
        again.findViewById(R.id.imgbtn_st_fav).performClick();
        assertEquals(R.drawable.star, star(again));
        assertEquals(R.drawable.star, star(openDetail(2, 0)));
    }

    @Test
    public void shareFollowsTheEmojiSettingAndCopyTakesPlainText() {
        SmsDetail detail = openDetail(0, 0);
        detail.findViewById(R.id.imgbtn_st_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share follows the emoji setting and sends the wrapped text through a chooser.
        assertEquals(detail.startEmojis.get(0) + FIRST + detail.endEmojis.get(0), send.getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.imgbtn_st_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy takes the bare text even while emojis are on, and confirms with a toast.
        assertEquals(FIRST, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());

        setEmoji(0);
        SmsDetail plain = openDetail(0, 0);
        plain.findViewById(R.id.imgbtn_st_share).performClick();
        send = shadowOf(plain).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FIRST, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reloadAndGradientGridChangeTheBackground() {
        SmsDetail detail = openDetail(0, 0);
        View scroll = detail.findViewById(R.id.scroll_detmainn);
        Object before = scroll.getBackground();
        detail.findViewById(R.id.img_reload).performClick();
        // Reload swaps a different drawable object onto the scroll view.
        assertNotSame(before, scroll.getBackground());

        RecyclerView grid = (RecyclerView) detail.findViewById(R.id.rvbackground);
        detail.findViewById(R.id.img_background).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The grid needs a layout pass before there are view holders to click.
        layout(grid);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The chosen gradient drawable itself becomes the background, and the grid hides again.
        assertSame(detail.gradients.get(3), scroll.getBackground());
        assertEquals(View.GONE, grid.getVisibility());
    }

    static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Measures the whole window at exactly 480 by 800 px and lays it out, so RecyclerViews
        // bind their visible items; without this, findViewHolderForAdapterPosition finds nothing.
        view.getRootView().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.getRootView().layout(0, 0, 480, 800);
    }

    @Test
    public void morePopupOpensJumpsAndCloses() {
        SmsDetail detail = openDetail(0, 0);
        View more = detail.findViewById(R.id.txtmoree);
        more.performClick();
        assertTrue(detail.popupWindow.isShowing());
        ListView labels = (ListView) detail.popupWindow.getContentView();
        // The popup lists one label per position: the entry at position 2 reads 2 and jumps to the
        // third row, 3/3.
        assertEquals("2", labels.getAdapter().getItem(2));
        labels.performItemClick(null, 2, 2);
        assertFalse(detail.popupWindow.isShowing());
        assertEquals("3/3", text(detail, R.id.txt_counter));
        assertTrue(text(detail, R.id.txt_story_detail).startsWith(detail.startEmojis.get(2) + "आपकी मंज़िल"));
        more.performClick();
        // The first tap opens the popup again and the second closes it.
        more.performClick();
        assertFalse(detail.popupWindow.isShowing());
    }

    @Test
    public void createStartsTheImageScreenWithTextAndPair() {
        SmsDetail detail = openDetail(1, 1);
        detail.findViewById(R.id.imgbutto_create).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateImageActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 of category 1 has index 2, so the editor gets pair 2 and that row's unwrapped
        // text.
        assertEquals(detail.startEmojis.get(2), intent.getStringExtra("start_str"));
        assertEquals(detail.endEmojis.get(2), intent.getStringExtra("end_str"));
        assertEquals(new DatabaseHelper(detail).getShayaris(1).get(1).getText(), intent.getStringExtra("text"));
    }
}
