/*
 * Shows one text item at a time from a list handed over in the launching intent and lets the user
 * move through it by buttons, horizontal swipes or a numbered popup. Every path that changes the
 * item reads the shared currentPosition and sentities, then redraws the counter, text, author and
 * star. When emojiMode is 1, the text is wrapped in a start string and an end string. Favourite
 * toggles update the in-memory item and the database together. onCreate must fill the emoji lists,
 * open the database and build the gradients before any listener or the background grid can read
 * them.
 */
package com.teldanex;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecyclerAdapter;
import app.database.DatabaseHelper;
import app.model.Shayari;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Screen for a single list item, registered as the click listener for its two cover layouts and
 * for the background grid adapter.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SmsDetail extends AppCompatActivity implements View.OnClickListener ,RecyclerAdapter.OnItemClickListener{
    TextView authorText;
    TextView storyText;
    TextView moreText;
    RecyclerView backgroundList;
    ImageView reloadImage,backgroundImage;
    RelativeLayout storyCover;
    RelativeLayout mainCover;
    ImageButton prevButton;
    ImageButton nextButton;
    ImageButton shareButton;
    ImageButton copyButton;
    ImageButton favButton;
    PopupWindow popupWindow;
    ImageButton createButton;
    /**
     * One label per list entry ("0", "1", ...), filled in onCreate before createPopup hands it to
     * the popup's ArrayAdapter.
     */
    ArrayList<String> indexLabels=new ArrayList<>();
    View.OnTouchListener touchListener;
    TextView counterText;
    /**
     * Index into sentities of the item on screen; every navigation path keeps it within 0..size-1.
     */
    int currentPosition;
    /**
     * Read from the "positiontable" extra and passed unchanged to the database favourite calls
     * together with the item id.
     */
    int tablePosition;
    DatabaseHelper database;
    /**
     * The on-screen item's favourite value, where "1" means starred and any other value means not
     * starred.
     */
    String favFlag;
    /**
     * emojiMode comes from the "emoji" preference and defaults to 1. readCount counts navigations
     * and cycles through 0..4. textColor 0 means no colour was saved.
     */
    int textColor,readCount=0,emojiMode;
    ScrollView scrollView;
    /**
     * Filled with exactly 20 gradients in onCreate, matching the 20 labels in setupRecycler, so a
     * grid position can index it directly.
     */
    ArrayList<GradientDrawable> gradients=new ArrayList<>();
    ImageView exploreImage;
    /**
     * The wrap strings currently in use: from the intent at first, then replaced from the emoji
     * lists on each navigation, share or resume.
     */
    String startStr,endStr;
    private Animation popupHideAnim;
    private Animation popupShowAnim;
    Animation slideDownAnim;
    Animation slideUpAnim;
     /**
      * Items to page through, read from the "sentitynew" extra; it must be non-empty and hold
      * currentPosition.
      */
     ArrayList<Shayari> sentities;
    private GestureDetector gestureDetector;
    /**
     * startEmojis and endEmojis are parallel lists indexed by an item's getIndex(); both get 18
     * entries in loadEmojiPairs.
     */
    ArrayList<String> startEmojis=new ArrayList<>();
    ArrayList<String> endEmojis=new ArrayList<>();
    Typeface typeface;
    /**
     * Turns a horizontal fling on either cover layout into next or previous navigation.
     */
    class SwipeListener extends GestureDetector.SimpleOnGestureListener
    {
        /**
         * Always returns false, so a fling is never reported as consumed, even when it changed the
         * item; any exception is swallowed.
         */
        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
            try {
                // Rejects mostly vertical gestures, so scrolling the text does not page: a drift
                // of more than 250 px in Y cancels the fling.
                if (Math.abs(motionEvent.getY()-motionEvent2.getY()) > 250)
                    return false;
                // A finger moving left counts as "next". Example: down at x=400, up at x=250 gives
                // 150 > 120, and with |velocityX| above 200 the item advances.
                if(motionEvent.getX() - motionEvent2.getX() > 120 && Math.abs(velocityX) > 200 )
                {
                    // At the last item the fling does nothing and no animation starts.
                    if(currentPosition < sentities.size()-1)
                        currentPosition++;
                    else return false;
                    // Forward moves play the show animation on the whole cover; the backward
                    // branch plays the hide animation.
                    mainCover.startAnimation(popupShowAnim);

                    // Counter is one-based. Example: position 0 of 12 items shows "1/12".
                    counterText.setText(""+(currentPosition+1)+"/"+sentities.size()+"");
                    // Only the text up to the first "Read more" is shown; "abc Read more xyz"
                    // displays as "abc ".
                    if(emojiMode==1){
                        // getIndex() selects from two parallel lists of 18 entries, so it
                        // must be in 0..17. Start and end strings are taken from the same index.
                        startStr=startEmojis.get(sentities.get(currentPosition).getIndex());
                        endStr=endEmojis.get(sentities.get(currentPosition).getIndex());
                        storyText.setText(""+startStr+""+sentities.get(currentPosition).getText().split("Read more")[0]+""+endStr);

                    }else {
                        storyText.setText(""+sentities.get(currentPosition).getText().split("Read more")[0]+"");
                    }
                    authorText.setText(""+ sentities.get(currentPosition).getAuthor());

                    // The star icon must be refreshed for every new item, because favFlag belongs
                    // to the item rather than the screen.
                    favFlag=sentities.get(currentPosition).getFavourite();
                    // Wraps readCount back to 0 on its fifth increment, so it stays in 0..4.
                    readCount++;
                    if(readCount==5)
                    {
                        readCount=0;
                    }
                    if (favFlag.equals("1"))
                        favButton.setImageResource(R.drawable.star_pressed);
                    else favButton.setImageResource(R.drawable.star);
                }
                else if (motionEvent2.getX() - motionEvent.getX() > 120 && Math.abs(velocityX) > 200 )
                {
                    // Mirror of the forward branch: at position 0 a right swipe does nothing.
                    if(currentPosition>0)
                        currentPosition--;
                    else return false;
                    mainCover.startAnimation(popupHideAnim);
                    counterText.setText(""+(currentPosition+1)+"/"+sentities.size()+"");
                    if(emojiMode==1){
                        startStr=startEmojis.get(sentities.get(currentPosition).getIndex());
                        endStr=endEmojis.get(sentities.get(currentPosition).getIndex());
                        storyText.setText(""+startStr+""+sentities.get(currentPosition).getText().split("Read more")[0]+""+endStr);

                    }else {
                        storyText.setText("" + sentities.get(currentPosition).getText().split("Read more")[0] + "");
                    }
                    authorText.setText(""+ sentities.get(currentPosition).getAuthor());

                    favFlag=sentities.get(currentPosition).getFavourite();
                    readCount++;
                    if(readCount==5)
                    {
                        readCount=0;
                    }

                    if (favFlag.equals("1"))
                        favButton.setImageResource(R.drawable.star_pressed);
                    else favButton.setImageResource(R.drawable.star);
                }
            } catch (Exception e) {
            }
            return false;
        }
    }

    /**
     * Needs storyCover and mainCover already found, so onCreate calls it only after their
     * findViewById calls.
     */
    private void setupGestures() {
        gestureDetector=new GestureDetector(this,new SwipeListener());
        touchListener=new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Sends every touch to the detector; its return value reports whether the detector
                // handled the event.
                return gestureDetector.onTouchEvent(event);
            }
        };
        storyCover.setOnClickListener(this);
        storyCover.setOnTouchListener(touchListener);
        mainCover.setOnClickListener(this);
        mainCover.setOnTouchListener(touchListener);
    }

    /**
     * Creates the database through DatabaseHelper and then opens it, once per activity. The
     * connection is closed in onDestroy.
     */
    private void initDatabase() {
        try {
            database=new DatabaseHelper(this);
            // A failed create is rethrown as an Error, which ends the activity start rather than
            // continuing without a database.
            database.createDatabase();
        } catch (IOException e1) {
            throw new Error("Unable to create database");
        }
        try {
            // Opening comes after creation, and an SQLException is passed on unchanged to the
            // caller.
            database.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }


    /**
     * Opaque random colour with red and blue in 0..255 and green held to 0..55. Example: r=200,
     * g=30, b=150 gives argb(255,200,30,150).
     */
    public static int randomColor() {
        Random rnd = new Random();
        int r = rnd.nextInt(256);
        int g = rnd.nextInt(56);
        int b = rnd.nextInt(256);
        return Color.argb(255, r, g, b);
    }

    /**
     * Draws from the same ranges as randomColor and is used for the scroll view's reload
     * background.
     */
    public static int randomColorAlt() {
        Random rnd = new Random();
        int r = rnd.nextInt(256);
        int g = rnd.nextInt(56);
        int b = rnd.nextInt(256);
        return Color.argb(255, r, g, b);
    }

    /**
     * Appends one top-to-bottom two-colour linear gradient with square corners to gradients; each
     * call adds one entry.
     */
    private void createGradient() {
        int[] colors= new int[2];
        colors[0]=randomColor();
        colors[1]=randomColor();
        GradientDrawable gradientDrawable=new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setGradientRadius(300);
        gradientDrawable.setCornerRadius(0.0f);
        gradients.add(gradientDrawable);
    }

    /**
     * Entries are added by position, and an item's getIndex() picks the same slot in both lists.
     * Start strings end with a newline and end strings begin with one, so the wrap sits on its own
     * lines.
     */
    private void loadEmojiPairs() {
        startEmojis.add("🌷🍀🌺🥀🌻🌴🌹🌹\n");
        startEmojis.add("😊😍😘❤️️👫😊😎\n");
        startEmojis.add("😀😂😜😝🥀🌹☘🌷🌺😃\n");
        startEmojis.add("🥀🌹🌷🌞☘🌅🌲🌴🌼\n");
        startEmojis.add("🏜🌷☘👍👍👉🚴⛷🌹🌺\n");
        startEmojis.add("🎍 🎋 🍃 🍂 🍁 🍄 🌾 💐 🌷 🌹 🥀\n");
        startEmojis.add("🌷☘🌮🌺🌹✌️☄🏜🌼\n");
        startEmojis.add("🌹🌹💚😍❤️️💖😍🌺🌹🌷\n");
        startEmojis.add("🌹🌹😥😰😕😐😳😞🌹🌷\n");
        startEmojis.add("🌺🥀🌮🧀🍹😀🌷☘🌞🌺🥀\n");
        startEmojis.add("🌹🌻👍✊✋👐🏩🏫🌹🥀\n");
        startEmojis.add("💐 🌹 🥀 🌺🌳 🌴😍👬 💑🍓🌹 🥀\n");
        startEmojis.add("🌹🌻🏩❤️️💓😍❤️️💓😍🌹🥀\n");
        startEmojis.add("🍀🌻😓😥😰😢😭😪🍀🌻\n");
        startEmojis.add("🌺🥀🍷🍸🍻🍟🍢🍷🍁🌺🌼\n");
        startEmojis.add("🌼🌷🌹🍷😟🍻🍷🍁🌺🌼\n");
        startEmojis.add("🌹🌷🍹🍔🍟🍿🍰🎂🌷🌹\n");
        startEmojis.add("😍 😘💐 🌷 🌹 🥀 🌺🌳 🌴😘😍\n");


        endEmojis.add("\n🌺🥀🌻🌴🌹🌷🍀🌻");
        endEmojis.add("\n😊😍😘❤️️👫😊😎");
        endEmojis.add("\n🌹😂😜😝🥀🌹☘🌷🌺😃😀");
        endEmojis.add("\n🥀🌹🌷🌞☘🌅🌲🌴🌼");
        endEmojis.add("\n🏜🌷☘👍👍👉🚴⛷🌹🌺");
        endEmojis.add("\n🌷☘🌮🌺🌹✌️☄🏜🌼");
        endEmojis.add("\n🌹🌹💚😍❤️️💖😍🌺🌹🌷");
        endEmojis.add("\n🌹🌹😥😰😕😐😳😞🌹🌷");
        endEmojis.add("\n🌺🥀🌮🧀🍹😀🌷☘🌞🌺🥀");
        endEmojis.add("\n🌹🌻👍✊✋👐🏩🏫🌹🥀");
        endEmojis.add("\n😍 😘💐 🌷 🌹 🥀 🌺🌳 🌴😘😍");
        endEmojis.add("\n🎍 🎋 🍃 🍂 🍁 🍄 🌾 💐 🌷 🌹 🥀");
        endEmojis.add("\n🌹🌻🏩❤️️💓😍❤️️💓😍🌹🥀");
        endEmojis.add("\n🍀🌻😓😥😰😢😭😪🍀🌻");
        endEmojis.add("\n🌺🥀🍷🍸🍻🍟🍢🍷🍁🌺🌼");
        endEmojis.add("\n🌼🌷🌹🍷😟🍻🍷🍁🌺🌼");
        endEmojis.add("\n🌹🌷🍹🍔🍟🍿🍰🎂🌷🌹");
        endEmojis.add("\n💐 🌹 🥀 🌺🌳 🌴😍👬 💑🍓🌹 🥀");
    }
    /**
     * Builds the two-column background picker from the 20 gradients, with spacing between cells
     * taken from a dimension resource.
     */
    private void setupRecycler() {
        // Holds 20 labels, the same count as gradients, so each grid position maps to a gradient
        // in onItemClick.
        String[] labels={"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20"};
        backgroundList = findViewById(R.id.rvbackground);
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
        backgroundList.addItemDecoration(new SpacingDecoration(spacing));
        backgroundList.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter gets the wrap strings as they are when it is built, which is the intent's
        // pair, since this runs before any navigation.
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter(this,labels,gradients,startStr,endStr);
        recyclerAdapter.setOnItemClickListener(this);
        backgroundList.setAdapter(recyclerAdapter);
    }

    /**
     * Builds a fresh random gradient on every call and sets it as the given scroll view's
     * background; nothing is stored in gradients.
     */
    private void setScrollGradient(ScrollView scrollView) {
        int[] colors= new int[2];
        colors[0]=randomColorAlt();
        colors[1]=randomColorAlt();
        GradientDrawable gradientDrawable=new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setGradientRadius(300);
        gradientDrawable.setCornerRadius(0.0f);
        scrollView.setBackgroundDrawable(gradientDrawable);

    }

    /**
     * Copies plain text to the system clipboard. Any failure is ignored, so callers cannot tell
     * whether the copy took place.
     */
    @SuppressLint("NewApi")
    public void copyText(String tt) {
        try {
            // Below API 11 only the older text clipboard exists; from API 11 on, the text goes in
            // as ClipData labelled "Copy".
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager cb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                cb.setText(tt);
            } else {
                android.content.ClipboardManager cb = (android.content.ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cp = ClipData.newPlainText("Copy", tt);
                cb.setPrimaryClip(cp);
            }
        } catch (Exception e) {
        }
    }








    /**
     * Wires up the whole screen. The views, emoji lists, database and gradients must all exist
     * before the listeners set here can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storydetail);
        SharedPreferences prefs=getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        // Any value other than 1 turns emoji wrapping off everywhere on this screen.
        emojiMode =prefs.getInt("emoji",1);
        Intent intent=getIntent();
        // These two extras only affect the first render and the background grid; later renders
        // take their pair from the emoji lists.
        startStr=intent.getStringExtra("start_str");
        endStr=intent.getStringExtra("end_str");
        typeface=Typeface.createFromAsset(getAssets(),"MontserratLight.ttf");
        moreText=findViewById(R.id.txtmoree) ;
        authorText=findViewById(R.id.txtauthordetail) ;
        scrollView=findViewById(R.id.scroll_detmainn) ;
        slideDownAnim=AnimationUtils.loadAnimation(this,R.anim.slide_down);
        slideUpAnim=AnimationUtils.loadAnimation(this,R.anim.slide_up);
        // Starts an ad load for the banner as soon as the screen is created.
        AdView mAdView = findViewById(R.id.adViewnn);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Must run before any listener or onResume indexes startEmojis or endEmojis.
        loadEmojiPairs();
        SharedPreferences colorPref=getSharedPreferences("colors",MODE_PRIVATE);
        initDatabase();
        // Exactly 20 gradients, which must exist before setupRecycler hands the list to the
        // adapter.
        for(int i=0;i<20;i++)
            createGradient();
        setupRecycler();
        // A stored 0, or no stored value, leaves the layout's default text colour in place.
        textColor=colorPref.getInt("text",0);
        counterText=findViewById(R.id.txt_counter);
        colorPref.getInt("textsize",16);
        popupShowAnim= AnimationUtils.loadAnimation(this,R.anim.popup_sideon);
        popupHideAnim=AnimationUtils.loadAnimation(this,R.anim.pop_sideoff);
        storyText = findViewById(R.id.txt_story_detail);
        prevButton = findViewById(R.id.imgbutto_prev);
        nextButton = findViewById(R.id.imgbutt_next);
        shareButton = findViewById(R.id.imgbtn_st_share);
        copyButton = findViewById(R.id.imgbtn_st_copy);
        favButton = findViewById(R.id.imgbtn_st_fav);
        createButton=findViewById(R.id.imgbutto_create);
        exploreImage=findViewById(R.id.imgexploresss) ;
        mainCover=findViewById(R.id.sms_main_cover);
        storyCover=findViewById(R.id.storymain_coversss);
        reloadImage = findViewById(R.id.img_reload);
        backgroundImage = findViewById(R.id.img_background);
        setupGestures();
        // popupWindow is only read when the label is tapped, so creating it later, in createPopup,
        // is enough.
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
                else{
                    popupWindow.showAsDropDown(moreText);
                }
            }
        });
        // getExtras() must be non-null, and "pos" must index into the list read on the next lines.
        currentPosition=intent.getExtras().getInt("pos");
        tablePosition=intent.getExtras().getInt("positiontable");
        sentities =intent.getParcelableArrayListExtra("sentitynew");
        counterText.setText((currentPosition+1)+"/"+ sentities.size());
        // The star is set from the starting item before any navigation happens.
        favFlag= sentities.get(currentPosition).getFavourite();
        if (favFlag.equals("1"))
            favButton.setImageResource(R.drawable.star_pressed);
        else favButton.setImageResource(R.drawable.star);
        // Logs each item's title, tagged with its index.
        for(int i=0;i<sentities.size();i++)
        {
            Log.d("valll "+i,"AA "+sentities.get(i).getTitle());
        }

        if(textColor!=0)
            storyText.setTextColor(textColor);
        storyText.setTypeface(typeface);
        // Labels run from 0 to size-1, the same range as the popup's click positions.
        for(int i=0;i<sentities.size();i++)
            indexLabels.add(""+i);
        createPopup();
        // onResume runs right after onCreate, so when emojiMode is 1 this first text is soon
        // replaced by the pair taken from the emoji lists.
        if(emojiMode==1) {
            storyText.setText("" + startStr + "" + sentities.get(currentPosition).getText().split("Read more")[0] + "" + endStr);
        }
        else {
            storyText.setText("" + sentities.get(currentPosition).getText().split("Read more")[0] + "");
        }
        authorText .setText(""+ sentities.get(currentPosition).getAuthor());
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wrap pair is always taken from the lists here, whatever emojiMode is, and
                // sent with the trimmed text to CreateImageActivity.
                startStr=startEmojis.get(sentities.get(currentPosition).getIndex());
                endStr=endEmojis.get(sentities.get(currentPosition).getIndex());
                Intent createintent=new Intent(SmsDetail.this,CreateImageActivity.class);
                createintent.putExtra("start_str", "" + startStr);
                createintent.putExtra("end_str", "" + endStr);
                createintent.putExtra("text", ""+sentities.get(currentPosition).getText().split("Read more")[0]);
                startActivity(createintent);
            }
        });

        reloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            setScrollGradient(scrollView);
            }
        });
        backgroundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            slideUp(backgroundList);
            }
        });
        // Shares the trimmed text through a chooser, wrapped in the item's emoji pair only when
        // emojiMode is 1.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                if(emojiMode==1){
                    startStr=startEmojis.get(sentities.get(currentPosition).getIndex());
                    endStr=endEmojis.get(sentities.get(currentPosition).getIndex());
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" +startStr+ ""  + sentities.get(currentPosition).getText().split("Read more")[0] + ""+endStr);
                }else {
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + sentities.get(currentPosition).getText().split("Read more")[0] + "");
                }
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });

        // Copies the trimmed text without the emoji wrap, even when wrapping is on.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(""+ sentities.get(currentPosition).getText().split("Read more")[0]);
                Toast.makeText(getApplicationContext(),"Copy" ,Toast.LENGTH_LONG).show();
            }
        });

        // Same steps as a right swipe, but also scrolls back to the top and returns without effect
        // at position 0.
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                if(currentPosition >0)
                    currentPosition--;
                else return;
                mainCover.startAnimation(popupHideAnim);
                counterText.setText(""+(currentPosition+1)+"/"+ sentities.size()+"");
                if(emojiMode==1){
                    startStr=startEmojis.get(sentities.get(currentPosition).getIndex());
                    endStr=endEmojis.get(sentities.get(currentPosition).getIndex());
                    storyText.setText(""+startStr+""+ sentities.get(currentPosition).getText().split("Read more")[0]+""+endStr);

            }else {
                    storyText.setText("" + sentities.get(currentPosition).getText().split("Read more")[0] + "");
                }
                authorText.setText(""+ sentities.get(currentPosition).getAuthor());
                favFlag= sentities.get(currentPosition).getFavourite();
                if (favFlag.equals("1"))
                    favButton.setImageResource(R.drawable.star_pressed);
                else favButton.setImageResource(R.drawable.star);
                // Without this, the new item would open at the scroll offset left by the previous
                // one.
                scrollView.fullScroll(View.FOCUS_UP);
                readCount++;
                if(readCount==5)
                {
                    readCount=0;
                }

            }
        });

        // Same steps as a left swipe, plus a scroll to the top. Nothing happens at the last item.
        // The popup also reuses this button through performClick.
        nextButton .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentPosition < sentities.size()-1)
                    currentPosition++;
                else return;
                mainCover.startAnimation(popupShowAnim);
                counterText.setText(""+(currentPosition+1)+"/"+ sentities.size()+"");
                if(emojiMode==1){
                    startStr=startEmojis.get(sentities.get(currentPosition).getIndex());
                    endStr=endEmojis.get(sentities.get(currentPosition).getIndex());

                    storyText.setText(""+startStr+""+ sentities.get(currentPosition).getText().split("Read more")[0]+""+endStr);

                }else {
                   storyText.setText("" + sentities.get(currentPosition).getText().split("Read more")[0] + "");
                }
                authorText .setText(""+ sentities.get(currentPosition).getAuthor());
                favFlag= sentities.get(currentPosition).getFavourite();
                if (favFlag.equals("1"))
                    favButton.setImageResource(R.drawable.star_pressed);
                else favButton.setImageResource(R.drawable.star);
                scrollView.fullScroll(View.FOCUS_UP);
                readCount++;
                if(readCount==5)
                {
                    readCount=0;
                }

            }
        });

        exploreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The in-memory flag and the database row are both changed, so paging away and back shows
        // the new state.
        favButton .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag again instead of trusting the field, so the toggle matches the
                // item on screen.
                favFlag= sentities.get(currentPosition).getFavourite();
                if (favFlag.equals("1")){
                    sentities.get(currentPosition).setFavourite("0");
                    favButton.setImageResource(R.drawable.star);
                    database.removeFavourite(sentities.get(currentPosition).getId(),tablePosition);
                }else{
                    sentities.get(currentPosition).setFavourite("1");
                    database.addFavourite(sentities.get(currentPosition).getId(),tablePosition);
                    favButton.setImageResource(R.drawable.star_pressed);


                }


            }
        });

    }

    /**
     * The popup that txtmoree toggles lists indexLabels. Choosing an entry shows that item the way
     * the next button does, from the position just before it, and closes the popup.
     */
    private void createPopup() {
        ListView indexList = new ListView(this);
        indexList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, indexLabels));
        indexList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Because nextButton adds one, choosing label 0 sets -1, and the next step brings
                // it to 0. The star, counter and scroll reset are then handled the same way as for
                // the next button.
                currentPosition = position - 1;
                nextButton.performClick();
                popupWindow.dismiss();
            }
        });
        // The popup is a third of the screen width wide and twice that tall. Example: 1080 px wide
        // gives 360 by 720.
        int width = getResources().getDisplayMetrics().widthPixels / 3;
        popupWindow = new PopupWindow(indexList, width, width * 2);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Closes the connection opened in initDatabase before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each menu case starts its own intent and then returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()){
            case R.id.action_settings:
                // Opens SettingsActivity with extra "extra"=1 and a data URI attached.
                intent=new Intent(this,SettingsActivity.class);
                intent.putExtra("extra",1);
                Uri uri1 = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                intent.setData(uri1);
                startActivity(intent);
                return  super.onOptionsItemSelected(item);
            case R.id.action_rate:
                intent=new Intent(Intent.ACTION_VIEW);
                uri1 = Uri.parse("https://play.google.com/store/apps/details?id=com.teldanex");
                intent.setData(uri1);
                startActivity(intent);
                return  super.onOptionsItemSelected(item);
            case R.id.action_moreapp:
                intent=new Intent(Intent.ACTION_VIEW);
                uri1 = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                intent.setData(uri1);
                startActivity(intent);
                return  super.onOptionsItemSelected(item);
            case R.id.action_moreapp2:
                intent=new Intent(Intent.ACTION_VIEW);
                uri1 = Uri.parse("https://play.google.com/store/apps/details?id=com.lovesms.shfun");
                intent.setData(uri1);
                startActivity(intent);
                return  super.onOptionsItemSelected(item);
            // Both share actions send the same fixed subject and message through a chooser.
            case R.id.action_share:

                intent =new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Love Shayari");
                intent.putExtra(Intent.EXTRA_TEXT,"Hi I have downloaded Hindi Love Shayari app \n" +
                        "It is a best app for read and share shayari.\n" +
                        "You should also try\n https://play.google.com/store/apps/details?id=com.teldanex");
               intent= Intent.createChooser(intent, "Share via");
                startActivity(intent);
                return super.onOptionsItemSelected(item);
            case R.id.action_share2:

                intent =new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Love Shayari");
                intent.putExtra(Intent.EXTRA_TEXT,"Hi I have downloaded Hindi Love Shayari app \n" +
                        "It is a best app for read and share shayari.\n" +
                        "You should also try\n https://play.google.com/store/apps/details?id=com.teldanex");
                intent= Intent.createChooser(intent, "Share via");
                startActivity(intent);
                return super.onOptionsItemSelected(item);

        }
        return  super.onOptionsItemSelected(item);
    }


    /**
     * Reads the emoji preference again, so a change made on another screen applies on return. It
     * then redraws the current text; any error is only printed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs=getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        emojiMode =prefs.getInt("emoji",1);
        try{
            if(emojiMode==1) {
                startStr=startEmojis.get(sentities.get(currentPosition).getIndex());
                endStr=endEmojis.get(sentities.get(currentPosition).getIndex());
                storyText.setText(""+startStr+""+sentities.get(currentPosition).getText().split("Read more")[0]+""+endStr);

            }else{
                storyText.setText(""+sentities.get(currentPosition).getText().split("Read more")[0]+"");
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Both cover layouts are given this listener, and taps on them do nothing; swipes are handled
     * by the touch listener instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * The view is set to GONE straight after the slide-down animation starts.
     */
    public void slideDown(View view){
        view.startAnimation(slideDownAnim);
        view.setVisibility(View.GONE);
    }
    public void slideUp(View view){
        // The view is made visible before the animation starts, so the slide-up can be seen.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(slideUpAnim);
    }

    /**
     * Grid position p selects gradients[p], which must be below 20. The chosen gradient becomes
     * the scroll background and the grid slides away.
     */
    @Override
    public void onItemClick(View view, int position) {
        scrollView.setBackgroundDrawable(gradients.get(position));
        slideDown(backgroundList);
    }
}
