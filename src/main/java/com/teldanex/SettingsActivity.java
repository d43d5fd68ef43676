/*
 * Builds the screen from three controls, each wired once in onCreate: a checkbox bound to the
 * emoji flag, a row of colour swatches made in code from the colour array, and a link. Every
 * change is written the moment it happens, so there is no save step and leaving the screen keeps
 * whatever was tapped.
 */
package com.teldanex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Writes the settings the other screens read: MYPREF/emoji (1 wraps texts in emojis, 0 shows them
 * plain) and colors/text (the detail text colour), and opens the store page it is sent as data.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        final SharedPreferences emojiPref = getSharedPreferences("MYPREF", MODE_PRIVATE);
        final SharedPreferences colorPref = getSharedPreferences("colors", MODE_PRIVATE);

        CheckBox emoji = findViewById(R.id.chk_emoji);
        // A missing key counts as 1, so on first run the box starts checked and emojis are on.
        emoji.setChecked(emojiPref.getInt("emoji", 1) == 1);
        emoji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply writes to disk in the background, but SharedPreferences serves the new
                // value from memory at once, so the next screen reads it.
                emojiPref.edit().putInt("emoji", isChecked ? 1 : 0).apply();
            }
        });

        LinearLayout colors = findViewById(R.id.ln_colors);
        int size = getResources().getDimensionPixelSize(R.dimen.swatch);
        for (final int color : getResources().getIntArray(R.array.color_list)) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener keeps the colour of its own loop pass, so tapping the third
                    // swatch stores the third array entry.
                    colorPref.edit().putInt("text", color).apply();
                }
            });
            // A width of 0 with weight 1 shares the row equally, so five colours would take a
            // fifth each; the height is the swatch dimension.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1);
            params.setMargins(4, 4, 4, 4);
            colors.addView(swatch, params);
        }

        findViewById(R.id.txt_moreapps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, getIntent().getData()));
            }
        });
    }
}
