/*
 * Builds a shareable image from a piece of text. onCreate reads the text and two decorating
 * strings from the launching intent, shows them in detailText, and wires bottom panels that change
 * that view's background, text color, size, font and emoji framing. Panels open with slideUp,
 * which turns off the share button and the five panel buttons, and close with slideDown, which
 * turns them back on. Three inner adapters fill the shared color grid and the emoji list, and
 * write each choice straight into detailText through getOuter. Sharing draws detailText into a
 * bitmap, writes it as a PNG in the cache directory and hands its FileProvider URI to an
 * ACTION_SEND intent.
 */
package com.teldanex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecyclerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Implements RecyclerAdapter.OnItemClickListener so that taps in the gradient grid built by
 * setupBackgroundList arrive at onItemClick with the tapped position.
 */
public class CreateImageActivity extends AppCompatActivity
		implements RecyclerAdapter.OnItemClickListener {
	TextView detailText, backgroundButton, textColorButton, textSizeButton, fontButton, emojiButton, shareButton;
	ImageView reloadButton, expandButton, backgroundCloseButton;
	RecyclerView backgroundRecycler;
	/**
	 * text is the body from the intent. startText and endText frame it, and the emoji list later
	 * overwrites them: with the chosen row, or with empty strings for the last row.
	 */
	String text, startText, endText;
	Animation slideUpAnim, slideDownAnim;
	RelativeLayout backgroundPanel, textSizePanel, emojiPanel, fontPanel;
	GridView backgroundGrid;
	Typeface fontDev, fontAgra, fontHimalaya, fontMontserrat, fontBold, fontMonospace, fontSansSerif, fontSerif;
	/**
	 * Filled with 20 random gradients in onCreate before the recycler adapter is built.
	 * onItemClick indexes it by the tapped position, so it must hold at least as many entries as
	 * the dataset has labels.
	 */
	ArrayList<GradientDrawable> gradients = new ArrayList<GradientDrawable>();
	/**
	 * Built from R.array.color_list and shared by both color adapters, so the background grid and
	 * the text color grid offer the same colors.
	 */
	ArrayList<Integer> colorList;

	/**
	 * A new Random is created on each call and alpha is fixed at 255, so every color is fully
	 * opaque.
	 */
	public static int randomColor() {
		Random rand = new Random();
		int red = rand.nextInt(256);
		// Green is drawn from 0 to 55, while red and blue span the full 0 to 255 range.
		int green = rand.nextInt(56);
		int blue = rand.nextInt(256);
		int alpha = 255;

		return Color.argb(alpha, red, green, blue);
	}

	/**
	 * Each call appends one two-stop, top-to-bottom linear gradient with square corners, so
	 * calling it n times grows gradients by n.
	 */
	private void addGradient() {
		int[] colors = {randomColor(), randomColor()};
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		gd.setGradientRadius(300);
		gd.setCornerRadius(0f);
		gradients.add(gd);
	}

	/**
	 * Needs fontButton and detailText already looked up, because it attaches a listener to
	 * fontButton and the font taps write to detailText. onCreate calls it after those lookups.
	 */
	private void setupFonts() {
		fontPanel = findViewById(R.id.rl_textfonts);
		ImageView closeFonts = findViewById(R.id.img_close_fontsize);
		TextView fon1 = findViewById(R.id.txt_fonts1);
		TextView fon2 = findViewById(R.id.txt_fonts2);
		TextView fon3 = findViewById(R.id.txt_fonts3);
		TextView fon4 = findViewById(R.id.txt_fonts4);
		TextView fon5 = findViewById(R.id.txt_fonts5);
		TextView fon6 = findViewById(R.id.txt_fonts6);
		TextView fon7 = findViewById(R.id.txt_fonts7);
		TextView fon8 = findViewById(R.id.txt_fonts8);
		// Four faces load from bundled asset files and four come from the platform's built-in
		// typefaces. They are stored in fields so the click handlers below reuse them rather than
		// reloading.
		fontDev = Typeface.createFromAsset(getAssets(), "dev.ttf");
		fontAgra = Typeface.createFromAsset(getAssets(), "AGRA.TTF");
		fontHimalaya = Typeface.createFromAsset(getAssets(), "HIMALAYA.TTF");
		fontMontserrat = Typeface.createFromAsset(getAssets(), "MontserratLight.ttf");


		fontSerif = Typeface.SERIF;
		fontBold = Typeface.DEFAULT_BOLD;
		fontMonospace = Typeface.MONOSPACE;
		fontSansSerif = Typeface.SANS_SERIF;

		// Each of the eight labels shows its own font as a preview. Tapping a label applies that
		// same face to detailText.
		fon1.setTypeface(fontDev);
		fon2.setTypeface(fontAgra);
		fon3.setTypeface(fontHimalaya);
		fon4.setTypeface(fontMontserrat);
		fon5.setTypeface(fontSerif);
		fon6.setTypeface(fontBold);
		fon7.setTypeface(fontMonospace);
		fon8.setTypeface(fontSansSerif);

		fontButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				slideUp(fontPanel);
			}
		});
		closeFonts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				slideDown(fontPanel);
				// slideDown only plays the animation and turns the buttons back on, so each close
				// handler hides its panel itself.
				fontPanel.setVisibility(View.GONE);
			}
		});
		fon1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				detailText.setTypeface(fontDev);
			}
		});
		fon2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				detailText.setTypeface(fontAgra);
			}
		});
		fon3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				detailText.setTypeface(fontHimalaya);
			}
		});
		fon4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				detailText.setTypeface(fontMontserrat);
			}
		});
		fon5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				detailText.setTypeface(fontSerif);
			}
		});
		fon6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				detailText.setTypeface(fontBold);
			}
		});
		fon7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				detailText.setTypeface(fontMonospace);
			}
		});
		fon8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				detailText.setTypeface(fontSansSerif);
			}
		});
	}

	/**
	 * Opens the size panel from textSizeButton and maps the seek bar straight to detailText's
	 * size.
	 */
	private void setupTextSize() {
		textSizeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				slideUp(textSizePanel);
			}
		});
		ImageView closeText = findViewById(R.id.img_close_textsize);
		closeText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				slideDown(textSizePanel);
				textSizePanel.setVisibility(View.GONE);
			}
		});
		SeekBar textSizeBar = findViewById(R.id.seekbar_textsize);
		textSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The raw progress becomes the size in sp, so progress 24 gives 24sp and progress
				// 0 gives size 0. The range is set by the seek bar's max in the layout.
				detailText.setTextSize(progress);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	/**
	 * Fills the emoji list with fixed framing strings. Choosing a row rewrites detailText through
	 * EmojiAdapter.
	 */
	private void setupEmojis() {
		emojiPanel = findViewById(R.id.rl_textemoji);
		ImageView closeButton = findViewById(R.id.img_close_temoji);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				slideDown(emojiPanel);
				emojiPanel.setVisibility(View.GONE);
			}
		});

		emojiButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				slideUp(emojiPanel);
			}
		});
		ListView emojiList = findViewById(R.id.list_emoji);
		// Order matters: EmojiAdapter treats the last position as the option that clears the
		// framing, so "Without Emoji" must stay the final entry.
		ArrayList<String> elements = new ArrayList<String>();
		elements.add("\uD83C\uDF37\uD83C\uDF40\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF3B\uD83C\uDF34\uD83C\uDF39\uD83C\uDF39");
		elements.add("\uD83D\uDE0A\uD83D\uDE0D\uD83D\uDE18❤️️\uD83D\uDC6B\uD83D\uDE0A\uD83D\uDE0E");
		elements.add("\uD83D\uDE00\uD83D\uDE02\uD83D\uDE1C\uD83D\uDE1D\uD83E\uDD40\uD83C\uDF39☘\uD83C\uDF37\uD83C\uDF3A\uD83D\uDE03");
		elements.add("\uD83E\uDD40\uD83C\uDF39\uD83C\uDF37\uD83C\uDF1E☘\uD83C\uDF05\uD83C\uDF32\uD83C\uDF34\uD83C\uDF3C");
		elements.add("\uD83C\uDFDC\uD83C\uDF37☘\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC49\uD83D\uDEB4⛷\uD83C\uDF39\uD83C\uDF3A");
		elements.add("\uD83C\uDF8D \uD83C\uDF8B \uD83C\uDF43 \uD83C\uDF42 \uD83C\uDF41 \uD83C\uDF44 \uD83C\uDF3E \uD83D\uDC90 \uD83C\uDF37 \uD83C\uDF39 \uD83E\uDD40");
		elements.add("\uD83C\uDF37☘\uD83C\uDF2E\uD83C\uDF3A\uD83C\uDF39✌️☄\uD83C\uDFDC\uD83C\uDF3C\n");
		elements.add("\uD83C\uDF39\uD83C\uDF39\uD83D\uDC9A\uD83D\uDE0D❤️️\uD83D\uDC96\uD83D\uDE0D\uD83C\uDF3A\uD83C\uDF39\uD83C\uDF37");
		elements.add("\uD83C\uDF39\uD83C\uDF39\uD83D\uDE25\uD83D\uDE30\uD83D\uDE15\uD83D\uDE10\uD83D\uDE33\uD83D\uDE1E\uD83C\uDF39\uD83C\uDF37");
		elements.add("\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF2E\uD83E\uDDC0\uD83C\uDF79\uD83D\uDE00\uD83C\uDF37☘\uD83C\uDF1E\uD83C\uDF3A\uD83E\uDD40");
		elements.add("\uD83C\uDF39\uD83C\uDF3B\uD83D\uDC4D✊✋\uD83D\uDC50\uD83C\uDFE9\uD83C\uDFEB\uD83C\uDF39\uD83E\uDD40");
		elements.add("\uD83D\uDC90 \uD83C\uDF39 \uD83E\uDD40 \uD83C\uDF3A\uD83C\uDF33 \uD83C\uDF34\uD83D\uDE0D\uD83D\uDC6C \uD83D\uDC91\uD83C\uDF53\uD83C\uDF39 \uD83E\uDD40");
		elements.add("\uD83C\uDF39\uD83C\uDF3B\uD83C\uDFE9❤️️\uD83D\uDC93\uD83D\uDE0D❤️️\uD83D\uDC93\uD83D\uDE0D\uD83C\uDF39\uD83E\uDD40");
		elements.add("\uD83C\uDF40\uD83C\uDF3B\uD83D\uDE13\uD83D\uDE25\uD83D\uDE30\uD83D\uDE22\uD83D\uDE2D\uD83D\uDE2A\uD83C\uDF40\uD83C\uDF3B");
		elements.add("\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF77\uD83C\uDF78\uD83C\uDF7B\uD83C\uDF5F\uD83C\uDF62\uD83C\uDF77\uD83C\uDF41\uD83C\uDF3A\uD83C\uDF3C");
		elements.add("\uD83C\uDF3C\uD83C\uDF37\uD83C\uDF39\uD83C\uDF77\uD83D\uDE1F\uD83C\uDF7B\uD83C\uDF77\uD83C\uDF41\uD83C\uDF3A\uD83C\uDF3C");
		elements.add("\uD83C\uDF39\uD83C\uDF37\uD83C\uDF79\uD83C\uDF54\uD83C\uDF5F\uD83C\uDF7F\uD83C\uDF70\uD83C\uDF82\uD83C\uDF37\uD83C\uDF39");
		elements.add("\uD83D\uDE0D \uD83D\uDE18\uD83D\uDC90 \uD83C\uDF37 \uD83C\uDF39 \uD83E\uDD40 \uD83C\uDF3A\uD83C\uDF33 \uD83C\uDF34\uD83D\uDE18\uD83D\uDE0D");
		elements.add("\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF3B\uD83C\uDF34\uD83C\uDF39\uD83C\uDF37\uD83C\uDF40\uD83C\uDF3B");
		elements.add("\uD83C\uDF39\uD83D\uDE02\uD83D\uDE1C\uD83D\uDE1D\uD83E\uDD40\uD83C\uDF39☘\uD83C\uDF37\uD83C\uDF3A\uD83D\uDE03\uD83D\uDE00");
		elements.add("\uD83D\uDE0D \uD83D\uDE18\uD83D\uDC90 \uD83C\uDF37 \uD83C\uDF39 \uD83E\uDD40 \uD83C\uDF3A\uD83C\uDF33 \uD83C\uDF34\uD83D\uDE18\uD83D\uDE0D");
		elements.add("\uD83D\uDE1B \uD83D\uDE1C \uD83D\uDE1D\uD83D\uDE0A \uD83D\uDE0B \uD83D\uDE0E \uD83D\uDE0D \uD83D\uDE18");
		elements.add("\uD83D\uDE22 \uD83D\uDE2D \uD83D\uDE26 \uD83D\uDE27 \uD83D\uDE28 \uD83D\uDE29\uD83D\uDE25\uD83D\uDE2A");
		elements.add(" \uD83D\uDC50 \uD83D\uDE4C \uD83D\uDC4F \uD83E\uDD1D \uD83D\uDC4D\uD83D\uDD90 \uD83D\uDD96 \uD83D\uDC4B");
		elements.add("\uD83C\uDF3E \uD83D\uDC90 \uD83C\uDF37 \uD83C\uDF39 \uD83E\uDD40 \uD83C\uDF3A \uD83C\uDF38 \uD83C\uDF3C \uD83C\uDF3B \uD83C\uDF1E");
		elements.add("\uD83E\uDD12 \uD83E\uDD15 \uD83E\uDD22  \uD83E\uDD27 \uD83D\uDE07 \uD83E\uDD20 \uD83E\uDD21\uD83D\uDE27");
		elements.add("\uD83D\uDE42 \uD83E\uDD17  \uD83E\uDD14  \uD83D\uDE10 \uD83D\uDE11\uD83D\uDE32 \u2639\uFE0F");
		elements.add("Without Emoji");


		// The adapter keeps this list, and its click handler compares positions against the list's
		// size.
		EmojiAdapter adapter = new EmojiAdapter(this, elements);

		emojiList.setAdapter(null);
		emojiList.setAdapter(adapter);

	}

	/**
	 * Writes the bitmap to images/shared_image.png under the app cache and returns a content URI
	 * for it, or null if writing fails. The name is fixed, so each share overwrites the previous
	 * file.
	 */
	private Uri saveShareImage(Bitmap bm) {
		File imagesFolder = new File(this.getCacheDir(), "images");
		Uri uri = null;
		try {
			imagesFolder.mkdirs(); // <-- don't forget this if you want to save to a
			// subfolder of the cache dir.

			File file = new File(imagesFolder, "shared_image.png");

			FileOutputStream fos = new FileOutputStream(file);

			// PNG is lossless, so the quality argument of 90 does not change the output.
			bm.compress(Bitmap.CompressFormat.PNG, 90, fos);

			fos.flush();
			fos.close();

			// The authority string must match the FileProvider declared in the manifest, and the
			// file must lie under a path that provider exposes, or getUriForFile throws.
			uri = FileProvider.getUriForFile(this, "com.teldanex" +
					".fileprovider", file);

		} catch (IOException e) {
			// On an IOException uri stays null. The share click handler checks for null and then
			// skips sending.
			Log.d("Aarav", "IOException while trying to write file for sharing: " + e.getMessage());
		}
		return uri;
	}


	/**
	 * Both color buttons open the same backgroundPanel and reuse the same grid, so each click
	 * swaps in a fresh adapter that decides whether a tap sets the background or the text color.
	 */
	private void showBackgroundColors() {
		BackgroundColorAdapter adapter = new BackgroundColorAdapter(this, colorList);

		backgroundGrid.setAdapter(null);
		backgroundGrid.setAdapter(adapter);
	}

	private void showTextColors() {
		TextColorAdapter adapter = new TextColorAdapter(this, colorList);

		backgroundGrid.setAdapter(null);
		backgroundGrid.setAdapter(adapter);
	}

	/**
	 * The 20 labels pair by position with the 20 entries in gradients, so label "1" shows
	 * gradients.get(0). onCreate must fill gradients before calling this.
	 */
	private void setupBackgroundList() {

		String dataset[] = new String[]{
				"1",
				"2",
				"3",
				"4",
				"5",
				"6",
				"7",
				"8",
				"9",
				"10",
				"11",
				"12",
				"13",
				"14",
				"15",
				"16",
				"17",
				"18",
				"19",
				"20"
		};
		backgroundRecycler = findViewById(R.id.rvbackground);


		int spanCount = 2; // 2 columns
		int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
		// Adds spacing between cells from the R.dimen.spacing resource. The grid has two columns,
		// so 20 items fill 10 rows.
		backgroundRecycler.addItemDecoration(new SpacingDecoration(spacing));
		backgroundRecycler.setLayoutManager(new GridLayoutManager(this, spanCount));

		// The adapter receives the current startText and endText strings and the gradient list.
		// Taps come back through onItemClick because this activity is registered as the listener.
		RecyclerAdapter customAdapter = new RecyclerAdapter(this, dataset, gradients, startText,
				endText);
		customAdapter.setOnItemClickListener(this);
		backgroundRecycler.setAdapter(customAdapter);

	}

	/**
	 * Builds a gradient the same way addGradient does but applies it straight to the view without
	 * storing it, so each reload tap gives a new, unrepeatable background.
	 */
	private void applyRandomGradient(TextView tv) {
		//create list of gradient colors
		int[] colors = {randomColor(), randomColor()};
		//create a new gradient color
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		gd.setGradientRadius(300);
		gd.setCornerRadius(0f);
		//apply the newly created gradient as the view's background
		tv.setBackgroundDrawable(gd);
	}

	/**
	 * The read-grant flag lets the receiving app open the content URI. The image/png type matches
	 * the format written by saveShareImage.
	 */
	private void shareImageUri(Uri uri) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		shareIntent.setType("image/png");
		startActivity(shareIntent);
	}

	/**
	 * Draws the view, background included, into an ARGB_8888 bitmap of its current size. A width
	 * or height of zero makes createBitmap throw, so the view must already be laid out.
	 */
	public Bitmap captureView(View view) {
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view
				.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		view.draw(canvas);
		return returnedBitmap;
	}

	/**
	 * pos indexes the gradient list directly. Text is forced to white over the chosen gradient.
	 * The recycler has no close button, so choosing an item is what hides it.
	 */
	@Override
	public void onItemClick(View view, int pos) {
		detailText.setBackgroundDrawable(gradients.get(pos));
		detailText.setTextColor(getResources().getColor(R.color.white));
		slideDown(backgroundRecycler);
		backgroundRecycler.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_image_activity);
		AdView adView = findViewById(R.id.adViewnn);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		Intent i = getIntent();
		text = i.getStringExtra("text");
		startText = i.getStringExtra("start_str");
		endText = i.getStringExtra("end_str");

		reloadButton = findViewById(R.id.img_reload);
		expandButton = findViewById(R.id.img_expand);
		fontButton = findViewById(R.id.txt_font);
		shareButton = findViewById(R.id.txt_share);
		detailText = findViewById(R.id.txt_detail);
		emojiButton = findViewById(R.id.txt_emoji);
		backgroundButton = findViewById(R.id.txt_background);
		textColorButton = findViewById(R.id.txt_textcolor);
		textSizeButton = findViewById(R.id.txt_textsize);
		backgroundPanel = findViewById(R.id.backgroud_main);
		textSizePanel = findViewById(R.id.rl_textsize);
		backgroundCloseButton = findViewById(R.id.img_close_background);
		// getStringExtra returns null for a missing extra, and string concatenation renders null
		// as the word null in the text.
		detailText.setText(startText + "" + text + "" + endText);

		slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
		slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up);
		backgroundGrid = findViewById(R.id.grid_background);

		// The colors are read here, but colorList is only built after setupBackgroundList. The
		// color grids read colorList only on click, so it is ready by then.
		int[] colorValues = getResources().getIntArray(R.array.color_list);
		// These setups must follow the findViewById calls above, because they attach listeners to
		// the toolbar buttons found there.
		setupTextSize();
		setupFonts();
		// Must come after setupFonts, which is what assigns fontBold.
		detailText.setTypeface(fontBold);
		setupEmojis();

		// Fills gradients before setupBackgroundList hands the list to the recycler adapter,
		// giving one gradient for each of the 20 labels.
		for (int u = 0; u < 20; u++) {
			addGradient();
		}
		setupBackgroundList();
		colorList = new ArrayList<Integer>();
		for (int color : colorValues) colorList.add(color);

		backgroundButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				slideUp(backgroundPanel);
				showBackgroundColors();
			}
		});
		textColorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				slideUp(backgroundPanel);
				showTextColors();
			}
		});
		backgroundCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				slideDown(backgroundPanel);
				backgroundPanel.setVisibility(View.GONE);
			}
		});
		reloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				applyRandomGradient(detailText);
			}
		});
		expandButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				slideUp(backgroundRecycler);
			}
		});
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only detailText is captured, so the image holds the text and whatever
				// background, color, size and font were last applied to it.
				Bitmap bitmap = captureView(detailText);
				Uri uri = saveShareImage(bitmap);
				if (uri != null)
					shareImageUri(uri);
			}
		});

	}

	/**
	 * Turns the six buttons back on and plays the slide-down animation. It does not change
	 * visibility, so callers set GONE themselves.
	 */
	public void slideDown(View view) {
		shareButton.setClickable(true);
		backgroundButton.setClickable(true);
		textColorButton.setClickable(true);
		textSizeButton.setClickable(true);
		fontButton.setClickable(true);
		emojiButton.setClickable(true);
		view.startAnimation(slideDownAnim);
	}

	/**
	 * Slides the view down by its own height over 500 ms with a code-built translation instead of
	 * the loaded resource animation.
	 */
	public void slideDown1(View v) {
		TranslateAnimation animate = new TranslateAnimation(0, 0, 0, v.getHeight());
		animate.setDuration(500);
		v.startAnimation(animate);
	}

	/**
	 * Visibility is set first so the slide-up animation is drawn. Turning off the six buttons
	 * stops another panel from opening until slideDown runs.
	 */
	public void slideUp(View view) {
		view.setVisibility(View.VISIBLE);
		shareButton.setClickable(false);
		backgroundButton.setClickable(false);
		textColorButton.setClickable(false);
		textSizeButton.setClickable(false);
		fontButton.setClickable(false);
		emojiButton.setClickable(false);
		view.startAnimation(slideUpAnim);
	}

	/**
	 * Mirror of slideDown1: shows the view, then slides it up from one view-height below over 500
	 * ms.
	 */
	public void slideUp1(View v) {
		v.setVisibility(View.VISIBLE);
		TranslateAnimation animate = new TranslateAnimation(0, 0, v.getHeight(), 0);
		animate.setDuration(500);
		v.startAnimation(animate);
	}

	/**
	 * Grid adapter for colorList. Tapping a swatch sets detailText's background to that solid
	 * color, which replaces any gradient.
	 */
	public class BackgroundColorAdapter extends BaseAdapter {
		ArrayList<Integer> colors;
		Activity activity;
		LayoutInflater inflater = null;
		/**
		 * Holds the holder of the row bound most recently. Each row's holder also lives in that
		 * row view's tag.
		 */
		BackgroundHolder h;

		public BackgroundColorAdapter(Activity sf, ArrayList<Integer> names) {
			this.colors = names;
			activity = sf;
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return colors.size();
		}

		@Override
		public Object getItem(int arg0) {
			return colors.get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		/**
		 * Uses the view-holder pattern. New rows are inflated and get a holder stored in their
		 * tag, while recycled rows get their holder back from the tag. The swatch color and click
		 * listener are rebound on every call, so a recycled row always acts on its current
		 * position.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = inflater.inflate(R.layout.grid_background_item, null);
				this.h = new BackgroundHolder();

				this.h.swatch = view.findViewById(R.id.imageView_background_item);
				this.h.container = view.findViewById(R.id.ln_grid_item);

				view.setTag(this.h);
			} else {
				this.h = (BackgroundHolder) view.getTag();
			}
			this.h.swatch.setBackgroundColor(this.colors.get(position));
			this.h.container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					getOuter().detailText.setBackgroundColor(BackgroundColorAdapter.this.colors.get(position));
				}
			});
			return view;
		}

		private class BackgroundHolder {
			ImageView swatch;
			LinearLayout container;

			private BackgroundHolder() {
			}
		}

		/**
		 * Gives the inner listeners a named way to reach the enclosing activity's detailText.
		 */
		final CreateImageActivity getOuter() {
			return CreateImageActivity.this;
		}
	}

	/**
	 * Same layout and data as BackgroundColorAdapter, but a tap sets detailText's text color and
	 * leaves the background alone.
	 */
	public class TextColorAdapter extends BaseAdapter {
		ArrayList<Integer> colors;
		Activity activity;
		LayoutInflater inflater = null;
		ColorHolder h;

		public TextColorAdapter(Activity sf, ArrayList<Integer> names) {
			this.colors = names;
			activity = sf;
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return colors.size();
		}

		@Override
		public Object getItem(int arg0) {
			return colors.get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = inflater.inflate(R.layout.grid_background_item, null);
				this.h = new ColorHolder();

				this.h.swatch = view.findViewById(R.id.imageView_background_item);
				this.h.container = view.findViewById(R.id.ln_grid_item);

				view.setTag(this.h);
			} else {
				this.h = (ColorHolder) view.getTag();
			}
			this.h.swatch.setBackgroundColor(this.colors.get(position));
			this.h.container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The position is captured as a final parameter, so each listener applies the
					// color bound to its row when it was last shown.
					getOuter().detailText.setTextColor(TextColorAdapter.this.colors.get(position));
				}
			});
			return view;
		}

		private class ColorHolder {
			ImageView swatch;
			LinearLayout container;

			private ColorHolder() {
			}
		}

		final CreateImageActivity getOuter() {
			return CreateImageActivity.this;
		}
	}

	/**
	 * List adapter for the emoji framing strings. A tap rewrites startText, endText and detailText
	 * on the enclosing activity.
	 */
	public class EmojiAdapter extends BaseAdapter {
		ArrayList<String> items;
		Activity activity;
		LayoutInflater inflater = null;
		EmojiHolder h;

		public EmojiAdapter(Activity sf, ArrayList<String> names) {
			this.items = names;
			activity = sf;
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int arg0) {
			return items.get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			if (vi == null) {
				vi = inflater.inflate(R.layout.list_emoji_item, null);
				this.h = new EmojiHolder();

				this.h.label = vi.findViewById(R.id.txt_emoji_item);


				vi.setTag(this.h);
			} else {
				this.h = (EmojiHolder) vi.getTag();
			}
			this.h.label.setText(items.get(position));

			this.h.label.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// the last entry ("Without Emoji") clears the decoration
					if (position == items.size() - 1) {
						getOuter().startText = "";
						getOuter().endText = "";
						// Shows the body alone, and the cleared fields record that no framing is
						// active.
						getOuter().detailText.setText("" + text);
					} else {
						// The same row serves as both prefix and suffix, with line breaks on each
						// side. For a row E and body T the view shows E, a newline, T, a newline,
						// then E.
						getOuter().startText = EmojiAdapter.this.items.get(position);
						getOuter().endText = EmojiAdapter.this.items.get(position);
						getOuter().detailText.setText(EmojiAdapter.this.items.get(position) + "\n" + text +
								"\n" + EmojiAdapter.this.items.get(position));
					}
				}
			});
			return vi;
		}

		private class EmojiHolder {
			TextView label;

			private EmojiHolder() {
			}
		}

		final CreateImageActivity getOuter() {
			return CreateImageActivity.this;
		}
	}
}
