/*
 * Opens the bundled database and reads the whole category once. It hands the rows, the intent's
 * image and the wrapping lists to SmsListAdapter, then closes the database.
 */
package com.teldanex;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.SmsListAdapter;
import app.database.DatabaseHelper;

/**
 * Lists the shayaris of the category at "pos". SmsListAdapter wraps each one in the start and end
 * strings of its index, so it gets MainActivity's whole lists, handed on in the intent.
 */
public class SubCatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_cat);
        Intent intent = getIntent();
        // With no extra, the first category, 0, is shown.
        int pos = intent.getIntExtra("pos", 0);
        // The helper's constructor already copies the bundled file when it is missing.
        DatabaseHelper database = new DatabaseHelper(this);
        database.openDatabase();
        ListView list = findViewById(R.id.list_shayari);
        // The list extras come through as they are; the adapter picks each row's start and end
        // strings by that row's index.
        list.setAdapter(new SmsListAdapter(this, database.getShayaris(pos), 0, 0, "", pos,
                intent.getIntExtra("image", 0), intent.getStringExtra("start_str"),
                intent.getStringExtra("end_str"), intent.getStringArrayListExtra("start_list"),
                intent.getStringArrayListExtra("end_list")));
        // Closing here is possible because getShayaris has already copied every row into a list
        // the adapter holds.
        database.close();
    }
}
