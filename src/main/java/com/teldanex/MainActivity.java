/*
 * Shows the home screen of a Hindi shayari app: a list of sixteen categories, a rotating
 * promotional banner and an options menu. onCreate fills parallel lists (category names, category
 * images, and the emoji strings placed before and after a text) and hands them to CategoryAdapter
 * for the ListView. It also wires the click handlers. The banner's click handler and onResume
 * share selectedOBJ: onResume picks a random index and shows that banner, and a tap opens the link
 * at the same index. The menu handler maps each item id to a store page, a settings screen or a
 * share chooser.
 */
package com.teldanex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.CategoryAdapter;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Category titles for the list. Index i matches category_images at i, so both lists must keep
     * the same order and the same length of 16.
     */
    ArrayList<String> category_name = new ArrayList<String>();
    ArrayList<Integer> category_images = new ArrayList<Integer>();
    /**
     * Emoji lines put before a text, each ending with a newline. The list holds 18 entries, more
     * than the 16 categories, and index 16 is read directly by the txt_newyr handler.
     */
    ArrayList<String> start_str = new ArrayList<String>();
    /**
     * Suffix counterparts of start_str, each starting with a newline. It also holds 18 entries, so
     * any index that is valid in start_str is valid here.
     */
    ArrayList<String> end_str = new ArrayList<String>();
    ImageView banner;
    /**
     * Drawable ids for the banner. Position i pairs with position i of the links list built in
     * onCreate.
     */
    ArrayList<Integer> banners;
    /**
     * Shared index into banners and links. onResume writes it and the banner click reads it, and
     * it stays 0 until the first onResume.
     */
    int selectedOBJ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Starts the Mobile Ads SDK. The completion callback is empty, so nothing here waits for
        // initialization before the rest of onCreate runs.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // banners and links are parallel seven-entry lists: a banner shown from index k opens
        // links.get(k). Entries 2 and 6 repeat the same drawable and URL.
        banners=new ArrayList<Integer>();
        banners.add(R.drawable.bannerlove3);
        banners.add(R.drawable.bannerstatus2);
        banners.add(R.drawable.hindical);
        banners.add(R.drawable.banner_hanumanji);
        banners.add(R.drawable.banner_naam_se_bhagyajane);
        banners.add(R.drawable.diarybanner);
        banners.add(R.drawable.hindical);
        // Declared final so the anonymous click listener below can capture it.
        final ArrayList<String> links = new ArrayList<>();
        links.add("https://play.google.com/store/apps/details?id=com.lovesms.shfun");
        links.add("https://play.google.com/store/apps/details?id=com.hindienglish.lateststatusmessage");
        links.add("https://play.google.com/store/apps/details?id=com.om.hindicalendar");
        links.add("https://play.google.com/store/apps/details?id=adsimdsfttt.com.hanumanchalisa");
        links.add("https://play.google.com/store/apps/details?id=com.naamse.bhavishya");
        links.add("https://play.google.com/store/apps/details?id=com.aimt.diaro");
        links.add("https://play.google.com/store/apps/details?id=com.om.hindicalendar");

        banner = findViewById(R.id.imgbanner);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // selectedOBJ is read at click time, so the link follows whichever banner onResume
                // last picked. ACTION_VIEW on an https URI lets the system choose a store or
                // browser app to open it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(selectedOBJ)));
                startActivity(browserIntent);
            }
        });

        // The order here sets the list order and must stay aligned with category_images below.
        category_name.add("शुभकामनाएँ");
        category_name.add("दोस्ती");
        category_name.add("मजेदार");
        category_name.add("भगवन");
        category_name.add("प्रेरणा स्त्रोत");
        category_name.add("जीवन");
        category_name.add("मोहब्बत");
        category_name.add("यादें");
        category_name.add("अन्य");
        category_name.add("राजनीति");
        category_name.add("प्रेम");
        category_name.add("दर्द");
        category_name.add("शराब");
        category_name.add("बेवफा");
        category_name.add("जन्मदिन");
        category_name.add("होली");

        // The txt_newyr handler calls start_str.get(16). Dropping this list below 17 entries would
        // make that call throw IndexOutOfBoundsException.
        start_str.add("\uD83C\uDF37\uD83C\uDF40\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF3B\uD83C\uDF34\uD83C\uDF39\uD83C\uDF39\n");
        start_str.add("\uD83D\uDE0A\uD83D\uDE0D\uD83D\uDE18\u2764\uFE0F\uFE0F\uD83D\uDC6B\uD83D\uDE0A\uD83D\uDE0E\n");
        start_str.add("\uD83D\uDE00\uD83D\uDE02\uD83D\uDE1C\uD83D\uDE1D\uD83E\uDD40\uD83C\uDF39\u2618\uD83C\uDF37\uD83C\uDF3A\uD83D\uDE03\n");
        start_str.add("\uD83E\uDD40\uD83C\uDF39\uD83C\uDF37\uD83C\uDF1E\u2618\uD83C\uDF05\uD83C\uDF32\uD83C\uDF34\uD83C\uDF3C\n");
        start_str.add("\uD83C\uDFDC\uD83C\uDF37\u2618\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC49\uD83D\uDEB4\u26F7\uD83C\uDF39\uD83C\uDF3A\n");
        start_str.add("\uD83C\uDF8D \uD83C\uDF8B \uD83C\uDF43 \uD83C\uDF42 \uD83C\uDF41 \uD83C\uDF44 \uD83C\uDF3E \uD83D\uDC90 \uD83C\uDF37 \uD83C\uDF39 \uD83E\uDD40\n");
        start_str.add("\uD83C\uDF37\u2618\uD83C\uDF2E\uD83C\uDF3A\uD83C\uDF39\u270C\uFE0F\u2604\uD83C\uDFDC\uD83C\uDF3C\n");
        start_str.add("\uD83C\uDF39\uD83C\uDF39\uD83D\uDC9C\uD83D\uDC9A\u2764\uFE0F\uFE0F\uD83D\uDC96\uD83D\uDE0D\uD83C\uDF3A\uD83C\uDF39\uD83C\uDF37\n");
        start_str.add("\uD83C\uDF39\uD83C\uDF39\uD83D\uDE25\uD83D\uDE30\uD83D\uDE15\uD83D\uDE10\uD83D\uDE33\uD83D\uDE1E\uD83C\uDF39\uD83C\uDF37\n");
        start_str.add("\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF2E\uD83E\uDDC0\uD83C\uDF79\uD83D\uDE00\uD83C\uDF37\u2618\uD83C\uDF1E\uD83C\uDF3A\uD83E\uDD40\n");
        start_str.add("\uD83C\uDF39\uD83C\uDF3B\uD83D\uDC4D\u270A\u270B\uD83D\uDC50\uD83C\uDFE9\uD83C\uDFEB\uD83C\uDF39\uD83E\uDD40\n");
        start_str.add("\uD83D\uDC90 \uD83C\uDF39 \uD83E\uDD40 \uD83C\uDF3A\uD83C\uDF33 \uD83C\uDF34\uD83D\uDE0D\uD83D\uDC6C \uD83D\uDC91\uD83C\uDF53\uD83C\uDF39 \uD83E\uDD40\n");
        start_str.add("\uD83C\uDF39\uD83C\uDF3B\uD83C\uDFE9\u2764\uFE0F\uFE0F\uD83D\uDC93\uD83D\uDE0D\u2764\uFE0F\uFE0F\uD83D\uDC93\uD83D\uDE0D\uD83C\uDF39\uD83E\uDD40\n");
        start_str.add("\uD83C\uDF40\uD83C\uDF3B\uD83D\uDE13\uD83D\uDE25\uD83D\uDE30\uD83D\uDE22\uD83D\uDE2D\uD83D\uDE2A\uD83C\uDF40\uD83C\uDF3B\n");
        start_str.add("\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF77\uD83C\uDF78\uD83C\uDF7B\uD83C\uDF5F\uD83C\uDF62\uD83C\uDF77\uD83C\uDF41\uD83C\uDF3A\uD83C\uDF3C\n");
        start_str.add("\uD83C\uDF3C\uD83C\uDF37\uD83C\uDF39\uD83C\uDF77\uD83D\uDE1F\uD83C\uDF7B\uD83C\uDF77\uD83C\uDF41\uD83C\uDF3A\uD83C\uDF3C\n");
        start_str.add("\uD83C\uDF39\uD83C\uDF37\uD83C\uDF79\uD83C\uDF54\uD83C\uDF5F\uD83C\uDF7F\uD83C\uDF70\uD83C\uDF82\uD83C\uDF37\uD83C\uDF39\n");
        start_str.add("\uD83D\uDE0D \uD83D\uDE18\uD83D\uDC90 \uD83C\uDF37 \uD83C\uDF39 \uD83E\uDD40 \uD83C\uDF3A\uD83C\uDF33 \uD83C\uDF34\uD83D\uDE18\uD83D\uDE0D\n");

        // Pairs with start_str by index, and the txt_newyr handler reads index 16 here too, so
        // this list must keep at least 17 entries.
        end_str.add("\n\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF3B\uD83C\uDF34\uD83C\uDF39\uD83C\uDF37\uD83C\uDF40\uD83C\uDF3B");
        end_str.add("\n\uD83D\uDE0A\uD83D\uDE0D\uD83D\uDE18\u2764\uFE0F\uFE0F\uD83D\uDC6B\uD83D\uDE0A\uD83D\uDE0E");
        end_str.add("\n\uD83C\uDF39\uD83D\uDE02\uD83D\uDE1C\uD83D\uDE1D\uD83E\uDD40\uD83C\uDF39\u2618\uD83C\uDF37\uD83C\uDF3A\uD83D\uDE03\uD83D\uDE00");
        end_str.add("\n\uD83E\uDD40\uD83C\uDF39\uD83C\uDF37\uD83C\uDF1E\u2618\uD83C\uDF05\uD83C\uDF32\uD83C\uDF34\uD83C\uDF3C");
        end_str.add("\n\uD83C\uDFDC\uD83C\uDF37\u2618\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC49\uD83D\uDEB4\u26F7\uD83C\uDF39\uD83C\uDF3A");
        end_str.add("\n\uD83C\uDF37\u2618\uD83C\uDF2E\uD83C\uDF3A\uD83C\uDF39\u270C\uFE0F\u2604\uD83C\uDFDC\uD83C\uDF3C");
        end_str.add("\n\uD83C\uDF39\uD83C\uDF39\uD83D\uDC9C\uD83D\uDC9A\u2764\uFE0F\uFE0F\uD83D\uDC96\uD83D\uDE0D\uD83C\uDF3A\uD83C\uDF39\uD83C\uDF37");
        end_str.add("\n\uD83C\uDF39\uD83C\uDF39\uD83D\uDE25\uD83D\uDE30\uD83D\uDE15\uD83D\uDE10\uD83D\uDE33\uD83D\uDE1E\uD83C\uDF39\uD83C\uDF37");
        end_str.add("\n\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF2E\uD83E\uDDC0\uD83C\uDF79\uD83D\uDE00\uD83C\uDF37\u2618\uD83C\uDF1E\uD83C\uDF3A\uD83E\uDD40");
        end_str.add("\n\uD83C\uDF39\uD83C\uDF3B\uD83D\uDC4D\u270A\u270B\uD83D\uDC50\uD83C\uDFE9\uD83C\uDFEB\uD83C\uDF39\uD83E\uDD40");
        end_str.add("\n\uD83D\uDE0D \uD83D\uDE18\uD83D\uDC90 \uD83C\uDF37 \uD83C\uDF39 \uD83E\uDD40 \uD83C\uDF3A\uD83C\uDF33 \uD83C\uDF34\uD83D\uDE18\uD83D\uDE0D");
        end_str.add("\n\uD83C\uDF8D \uD83C\uDF8B \uD83C\uDF43 \uD83C\uDF42 \uD83C\uDF41 \uD83C\uDF44 \uD83C\uDF3E \uD83D\uDC90 \uD83C\uDF37 \uD83C\uDF39 \uD83E\uDD40");
        end_str.add("\n\uD83C\uDF39\uD83C\uDF3B\uD83C\uDFE9\u2764\uFE0F\uFE0F\uD83D\uDC93\uD83D\uDE0D\u2764\uFE0F\uFE0F\uD83D\uDC93\uD83D\uDE0D\uD83C\uDF39\uD83E\uDD40");
        end_str.add("\n\uD83C\uDF40\uD83C\uDF3B\uD83D\uDE13\uD83D\uDE25\uD83D\uDE30\uD83D\uDE22\uD83D\uDE2D\uD83D\uDE2A\uD83C\uDF40\uD83C\uDF3B");
        end_str.add("\n\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF77\uD83C\uDF78\uD83C\uDF7B\uD83C\uDF5F\uD83C\uDF62\uD83C\uDF77\uD83C\uDF41\uD83C\uDF3A\uD83C\uDF3C");
        end_str.add("\n\uD83C\uDF3C\uD83C\uDF37\uD83C\uDF39\uD83C\uDF77\uD83D\uDE1F\uD83C\uDF7B\uD83C\uDF77\uD83C\uDF41\uD83C\uDF3A\uD83C\uDF3C");
        end_str.add("\n\uD83C\uDF39\uD83C\uDF37\uD83C\uDF79\uD83C\uDF54\uD83C\uDF5F\uD83C\uDF7F\uD83C\uDF70\uD83C\uDF82\uD83C\uDF37\uD83C\uDF39");
        end_str.add("\n\uD83D\uDC90 \uD83C\uDF39 \uD83E\uDD40 \uD83C\uDF3A\uD83C\uDF33 \uD83C\uDF34\uD83D\uDE0D\uD83D\uDC6C \uD83D\uDC91\uD83C\uDF53\uD83C\uDF39 \uD83E\uDD40");

        // Drawable per category, in the same order as category_name, so entry 0 belongs to the
        // first title.
        category_images.add(R.drawable.bestwishesh);
        category_images.add(R.drawable.husband);
        category_images.add(R.drawable.child);
        category_images.add(R.drawable.god);
        category_images.add(R.drawable.motivational);
        category_images.add(R.drawable.kanjoos);
        category_images.add(R.drawable.married);
        category_images.add(R.drawable.officework);
        category_images.add(R.drawable.santabanta);
        category_images.add(R.drawable.politics);
        category_images.add(R.drawable.love);
        category_images.add(R.drawable.sad);
        category_images.add(R.drawable.bearbar);
        category_images.add(R.drawable.bewfa);
        category_images.add(R.drawable.birthday);
        category_images.add(R.drawable.holiimg);

        TextView txt_newyr = findViewById(R.id.txt_newyr);

        // This separate text entry opens SubCatActivity at position 16, past the 0–15 range of
        // list categories. It passes its own image, the prefix and suffix at index 16, and both
        // full lists.
        txt_newyr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, SubCatActivity.class);
                // Extras are keyed by these literal strings, so the receiving screen must use the
                // same keys.
                i.putExtra("pos", 16);
                i.putExtra("image", R.drawable.loveshayari);
                i.putExtra("start_str", "" + start_str.get(16));
                i.putExtra("end_str", "" + end_str.get(16));
                // putStringArrayListExtra takes an ArrayList<String>, which is why the fields are
                // declared as ArrayList rather than List.
                i.putStringArrayListExtra("start_list", start_str);
                i.putStringArrayListExtra("end_list", end_str);
                startActivity(i);
            }
        });


        ListView listpreparationmain = findViewById(R.id.listpreparationmain);
        // The adapter receives the name, image, prefix and suffix lists together. The extra
        // arguments 0, 0, "english" and 0 are passed as literals.
        CategoryAdapter adapter = new CategoryAdapter(MainActivity.this, category_name, 0, 0, "english", 0, category_images, start_str, end_str);
        listpreparationmain.setAdapter(adapter);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings branch assigns goto_next; the other branches build their own intents.
        Intent goto_next = null;
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Starts SettingsActivity explicitly. The extra 1 and the data URI travel with the
            // intent for that screen to read.
            goto_next = new Intent(MainActivity.this, SettingsActivity.class);
            goto_next.putExtra("extra", 1);
            Uri uriUrl = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
            goto_next.setData(uriUrl);
            startActivity(goto_next);
            // Each handled branch returns super's result instead of true after starting its
            // activity. The return value only affects whether the event is offered to other
            // handlers.
            return super.onOptionsItemSelected(item);
        }

        if (id == R.id.action_moreapp) {
            // Opens the store page by ACTION_VIEW with no explicit target. If no installed app can
            // handle the URI, startActivity throws ActivityNotFoundException.
            Intent goto_next1 = new Intent(Intent.ACTION_VIEW);
            Uri uriUrl = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
            goto_next1.setData(uriUrl);
            startActivity(goto_next1);
            return super.onOptionsItemSelected(item);
        }
        if (id == R.id.action_moreapp2) {
            // Same pattern as action_moreapp, but the target is this link rather than the
            // developer page.
            Intent goto_next2 = new Intent(Intent.ACTION_VIEW);
            Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.lovesms.shfun");
            goto_next2.setData(uriUrl);
            startActivity(goto_next2);
            return super.onOptionsItemSelected(item);
        }
        if (id == R.id.action_rate) {
            // Opens this app's own store listing so the user can rate it.
            Intent goto_next3 = new Intent(Intent.ACTION_VIEW);
            Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.teldanex");
            goto_next3.setData(uriUrl);
            startActivity(goto_next3);
            return super.onOptionsItemSelected(item);
        }


        if (id == R.id.action_share) {
            // Sends a plain-text promotion through a chooser titled "Share via".
            // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET removes the receiving activity from this task
            // when the task is reset from the launcher.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            share.putExtra(Intent.EXTRA_SUBJECT, "Love Shayari");
            share.putExtra(Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Love Shayari app \n" +
                    "It is a best app for read and share shayari.\n" +
                    "You should also try\n https://play.google.com/store/apps/details?id=com.teldanex");
            Intent shareIntent = Intent.createChooser(share, "Share via");
            startActivity(shareIntent);
            return super.onOptionsItemSelected(item);
        }
        if (id == R.id.action_share2) {
            // Builds the same intent as action_share, so both menu ids behave identically.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            share.putExtra(Intent.EXTRA_SUBJECT, "Love Shayari");
            share.putExtra(Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Love Shayari app \n" +
                    "It is a best app for read and share shayari.\n" +
                    "You should also try\n https://play.google.com/store/apps/details?id=com.teldanex");
            Intent shareIntent = Intent.createChooser(share, "Share via");
            startActivity(shareIntent);
            return super.onOptionsItemSelected(item);
        }


        // Ids that no branch matches fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the banner may change on every
        // resume.
        Random rand = new Random();
        try {
            // nextInt(5) yields 0 to 4, so only the first five banners and links can be chosen.
            // For example, a draw of 3 shows banners.get(3), and a tap then opens links.get(3).
            selectedOBJ = rand.nextInt((4 - 0) + 1) + 0;
            banner.setBackgroundResource(banners.get(selectedOBJ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
