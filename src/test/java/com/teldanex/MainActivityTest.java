/*
 * Checks what MainActivity shows after start and where each tap leads: the 16 categories with
 * their labels and images, the shortcut, the banner link paired with the picture shown, and each
 * menu item's intent. Taps are checked through the next started intent, so no other activity is
 * actually run.
 */
package com.teldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Every store link the app opens starts with this prefix.
     */
    static final String STORE = "https://play.google.com/store/apps/";

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup runs create through resume, and idling the main looper lets work posted during
        // startup run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static int resId(android.graphics.drawable.Drawable drawable) {
        // Robolectric records the resource id a drawable was loaded from, so images are compared
        // by id rather than by pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void startShowsActionBarCategoriesShortcutAndBanner() {
        MainActivity activity = start();
        assertTrue(activity.getSupportActionBar().isShowing());
        ListView list = (ListView) activity.findViewById(R.id.listpreparationmain);
        assertEquals(16, list.getAdapter().getCount());
        String[] names = {"शुभकामनाएँ", "दोस्ती", "मजेदार", "भगवन", "प्रेरणा स्त्रोत", "जीवन", "मोहब्बत", "यादें",
                "अन्य", "राजनीति", "प्रेम", "दर्द", "शराब", "बेवफा", "जन्मदिन", "होली"};
        int[] images = {R.drawable.bestwishesh, R.drawable.husband, R.drawable.child, R.drawable.god,
                R.drawable.motivational, R.drawable.kanjoos, R.drawable.married, R.drawable.officework,
                R.drawable.santabanta, R.drawable.politics, R.drawable.love, R.drawable.sad,
                R.drawable.bearbar, R.drawable.bewfa, R.drawable.birthday, R.drawable.holiimg};
        for (int i = 0; i < 16; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each label is the category name followed by a space and the same suffix word, and
            // row i shows image i of the list.
            assertEquals(names[i] + " शायरी", ((TextView) row.findViewById(R.id.txtttmainitemm)).getText().toString());
            assertEquals(images[i], resId(row.findViewById(R.id.imageView1_catlist).getBackground()));
        }
        assertEquals("लव शायरी", ((TextView) activity.findViewById(R.id.txt_newyr)).getText().toString());
    }

    @Test
    public void bannerTapOpensTheLinkPairedWithTheBannerShown() {
        Map<Integer, String> links = new HashMap<>();
        links.put(R.drawable.bannerlove3, "details?id=com.lovesms.shfun");
        links.put(R.drawable.bannerstatus2, "details?id=com.hindienglish.lateststatusmessage");
        links.put(R.drawable.hindical, "details?id=com.om.hindicalendar");
        links.put(R.drawable.banner_hanumanji, "details?id=adsimdsfttt.com.hanumanchalisa");
        links.put(R.drawable.banner_naam_se_bhagyajane, "details?id=com.naamse.bhavishya");
        // Each run starts a new activity and checks whichever banner it shows, so the map must
        // cover every banner MainActivity can pick; an unlisted one gives a null link and fails.
        for (int run = 0; run < 5; run++) {
            MainActivity activity = start();
            View banner = activity.findViewById(R.id.imgbanner);
            banner.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(STORE + links.get(resId(banner.getBackground())), intent.getDataString());
        }
    }

    @Test
    public void menuItemsStartWhatTheirBranchSays() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Settings opens with extra 1 and the developer page as data, and SettingsActivity opens
        // that data from its more-apps link.
        assertEquals(1, settings.getIntExtra("extra", 0));
        assertEquals(Uri.parse(STORE + "developer?id=ExampleStudio"), settings.getData());
        int[] views = {R.id.action_moreapp, R.id.action_moreapp2, R.id.action_rate};
        String[] pages = {"developer?id=ExampleStudio", "details?id=com.lovesms.shfun", "details?id=com.teldanex"};
        // The two more-apps items and rate open store pages directly with ACTION_VIEW, in the
        // order of the two arrays.
        for (int i = 0; i < views.length; i++) {
            shadowOf(activity).clickMenuItem(views[i]);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(STORE + pages[i], view.getDataString());
        }
        for (int id : new int[]{R.id.action_share, R.id.action_share2}) {
            shadowOf(activity).clickMenuItem(id);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            // Both share items go through a chooser, and the wrapped SEND text ends with the app's
            // own store page.
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + "details?id=com.teldanex"));
        }
    }
}
