/*
 * Drives CreateImageActivity as reached from the detail screen of category 0, row 1. It checks
 * each editor control against the shown text view: fonts, size, emoji framing, background and text
 * colours, and gradients. It also checks that sharing sends the rendered image as a PNG through
 * the file provider.
 */
package com.teldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CreateImageActivityTest {
    static CreateImageActivity open() {
        SmsDetail detail = ShayariFlowTest.openDetail(0, 1);
        detail.findViewById(R.id.imgbutto_create).performClick();
        return ShayariFlowTest.follow(detail, CreateImageActivity.class);
    }

    static void tapRow(android.widget.AdapterView<?> list, int position, int id) {
        // getView builds a fresh row with the adapter's listeners on it, so clicking its child
        // acts as a tap even when the list has laid out no rows.
        list.getAdapter().getView(position, null, list).findViewById(id).performClick();
    }

    @Test
    public void editorControlsChangeTheTextView() {
        CreateImageActivity create = open();
        Intent intent = create.getIntent();
        String text = intent.getStringExtra("text");
        TextView detail = (TextView) create.findViewById(R.id.txt_detail);
        // The view starts with the text wrapped in the start and end strings the detail screen
        // passed.
        assertEquals(intent.getStringExtra("start_str") + text + intent.getStringExtra("end_str"), detail.getText().toString());

        View[] toolbar = {create.findViewById(R.id.txt_font), create.findViewById(R.id.txt_share),
                create.findViewById(R.id.txt_emoji), create.findViewById(R.id.txt_background),
                create.findViewById(R.id.txt_textcolor), create.findViewById(R.id.txt_textsize)};
        toolbar[0].performClick();
        assertEquals(View.VISIBLE, create.findViewById(R.id.rl_textfonts).getVisibility());
        // While a panel is open, all six toolbar buttons stop taking clicks; closing the panel
        // gives them back.
        for (View button : toolbar) assertFalse(button.isClickable());
        create.findViewById(R.id.txt_fonts1).performClick();
        assertSame(create.fontDev, detail.getTypeface());
        create.findViewById(R.id.txt_fonts7).performClick();
        assertSame(create.fontMonospace, detail.getTypeface());
        create.findViewById(R.id.img_close_fontsize).performClick();
        assertEquals(View.GONE, create.findViewById(R.id.rl_textfonts).getVisibility());
        for (View button : toolbar) assertTrue(button.isClickable());

        ((SeekBar) create.findViewById(R.id.seekbar_textsize)).setProgress(33);
        // Progress is taken as sp, so 33 becomes 33 times scaledDensity pixels, for example 66 px
        // at a scaledDensity of 2.
        assertEquals(33 * create.getResources().getDisplayMetrics().scaledDensity, detail.getTextSize(), 0.01);

        ListView emojis = (ListView) create.findViewById(R.id.list_emoji);
        String row = (String) emojis.getAdapter().getItem(3);
        tapRow(emojis, 3, R.id.txt_emoji_item);
        // The row's emoji string goes on its own line both above and below the plain text,
        // replacing the start and end strings.
        assertEquals(row + "\n" + text + "\n" + row, detail.getText().toString());
        assertEquals("Without Emoji", emojis.getAdapter().getItem(emojis.getCount() - 1));
        tapRow(emojis, emojis.getCount() - 1, R.id.txt_emoji_item);
        // The last row removes the framing and leaves only the text.
        assertEquals(text, detail.getText().toString());

        int[] colors = create.getResources().getIntArray(R.array.color_list);
        GridView grid = (GridView) create.findViewById(R.id.grid_background);
        // One grid serves two modes: after the background button a tap sets the view's background
        // colour, and after the text colour button it sets the text colour.
        toolbar[3].performClick();
        tapRow(grid, 4, R.id.ln_grid_item);
        assertEquals(colors[4], ((ColorDrawable) detail.getBackground()).getColor());
        toolbar[4].performClick();
        tapRow(grid, 2, R.id.ln_grid_item);
        assertEquals(colors[2], detail.getCurrentTextColor());
        create.findViewById(R.id.img_close_background).performClick();
        assertEquals(View.GONE, create.findViewById(R.id.backgroud_main).getVisibility());

        RecyclerView gradients = (RecyclerView) create.findViewById(R.id.rvbackground);
        create.findViewById(R.id.img_expand).performClick();
        // The gradient list shows only after img_expand, and it needs a measure and layout before
        // any view holder exists.
        ShayariFlowTest.layout(gradients);
        gradients.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The view gets the very drawable held at that position; a gradient also forces white text
        // and hides the list again.
        assertSame(create.gradients.get(1), detail.getBackground());
        assertEquals(Color.WHITE, detail.getCurrentTextColor());
        assertEquals(View.GONE, gradients.getVisibility());
        create.findViewById(R.id.img_reload).performClick();
        // Reload puts a different drawable on the view.
        assertNotSame(create.gradients.get(1), detail.getBackground());
    }

    @Test
    public void shareSavesThePngAndSendsItThroughTheFileProvider() {
        CreateImageActivity create = open();
        // Share writes the image under the cache directory and sends it as a content URI of the
        // app's file provider with read permission granted.
        create.findViewById(R.id.txt_share).performClick();
        File png = new File(create.getCacheDir(), "images/shared_image.png");
        assertTrue(png.length() > 0);
        Intent send = shadowOf(create).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.teldanex.fileprovider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
