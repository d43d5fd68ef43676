/*
 * Lists the Shayari items of one category. Each row shows the item's text, either wrapped in the
 * start and end strings chosen by the item's own index or shown bare, depending on a stored
 * preference. The constructor reads that preference once, loads a typeface, and creates and opens
 * the database before any row is built. Tapping a row opens SmsDetail with the full list, the
 * tapped position, the table position and that item's start and end strings.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.database.DatabaseHelper;
import app.model.Shayari;

import com.teldanex.R;
import com.teldanex.SmsDetail;

import java.io.IOException;
import java.util.ArrayList;

public class SmsListAdapter extends BaseAdapter {
    LayoutInflater inflater = null;
   ViewHolder viewHolder;
    ArrayList<Shayari> shayaris;
    Activity activity;
    ArrayList<String> startStrings;
    ArrayList<String> endStrings;
    /**
     * tablePosition is never used for display; it is forwarded unchanged as the "positiontable"
     * extra.
     */
    int tablePosition;
    int imageId;
    DatabaseHelper database;
    Typeface typeface;
    /**
     * Read once in the constructor, so a preference change applies only to adapters created
     * afterwards.
     */
    int emojiMode;

    private class ViewHolder {
        LinearLayout layout;
        TextView text;
        ImageView image;
    }

    public SmsListAdapter(Activity activity, ArrayList<Shayari> shayaris, int start, int end, String itempos, int tablePosition,int imageId,String startStr,String endStr,ArrayList<String> startStrings,ArrayList<String> endStrings) {
        this.shayaris = shayaris;
        this.activity = activity;
        this.tablePosition=tablePosition;
        this.startStrings=startStrings;
        this.endStrings=endStrings;
        // When the "emoji" key is absent the default is 1, so wrapped text is the default style.
        emojiMode=activity.getSharedPreferences("MYPREF",Context.MODE_PRIVATE).getInt("emoji",1);
        this.imageId=imageId;
        // One Typeface is created per adapter and shared by every row instead of being loaded per
        // row.
        typeface = Typeface.createFromAsset(activity.getAssets(), "MontserratLight.ttf");

        try {

            database = new DatabaseHelper(activity);
            database.createDatabase();

        } catch (IOException ioe) {
            // The IOException is rethrown as an Error. Catch blocks for Exception do not catch an
            // Error, so the adapter's construction fails outright.
            throw new Error("Unable to create database");
        }

        try {
            // openDatabase runs only after createDatabase has returned without an IOException. Any
            // SQLException is rethrown unchanged.
            database.openDatabase();

        } catch (SQLException sqle) {
            throw sqle;

        }

        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    public int getCount() {
        return shayaris.size();
    }
    public Object getItem(int pos) {
        return shayaris.get(pos);
    }
    public long getItemId(int pos) {
        return pos;
    }
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so the holder set as the
        // tag is never reused.
        View vi = inflater.inflate(R.layout.sub_cat_item, null);
        viewHolder = new ViewHolder();
        viewHolder.layout = vi.findViewById(R.id.ln_maincover);
        viewHolder.text = vi.findViewById(R.id.txtttmainitemm);
        viewHolder.image = vi.findViewById(R.id.imageView1_catlist);
        viewHolder.text.setTypeface(typeface);
        vi.setTag(viewHolder);
        // Style 1 wraps the text in the start and end strings of its category
        if (emojiMode==1){
            // Wrapped text is limited to two lines, while the bare style below is limited to one.
            viewHolder.text.setMaxLines(2);
            // startStrings and endStrings are indexed by each item's getIndex(), not by row
            // position, so they must cover every index the items carry.
            viewHolder.text.setText(""+startStrings.get(shayaris.get(position).getIndex())+""+shayaris.get(position).getText()+endStrings.get(shayaris.get(position).getIndex()));
        }else {
            viewHolder.text.setMaxLines(1);
            // The empty strings make a null text display as "null" rather than failing setText.
            viewHolder.text.setText(""+shayaris.get(position).getText()+"");
        }


        // Every row shows the same imageId background, which was passed in for the whole category.
        viewHolder.image.setBackgroundResource(imageId);
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(activity, SmsDetail.class);
                for (int i = 0;i<shayaris.size();i++){
                    Log.d("valllviewadp "+i,"AA "+shayaris.get(i));
                }
                // Shayari must be Parcelable for this call to compile. The whole list is sent, so
                // the detail screen receives every item along with the tapped position.
                intent.putParcelableArrayListExtra("sentitynew",shayaris);

                intent.putExtra("pos",position);
                intent.putExtra("positiontable",tablePosition);
                // The tapped item's getIndex() selects these strings, as it does in the row text.
                // For example, a row at position 0 whose item has index 3 sends
                // startStrings.get(3) and endStrings.get(3).
                intent.putExtra("start_str",startStrings.get(shayaris.get(position).getIndex()));
                intent.putExtra("end_str",endStrings.get(shayaris.get(position).getIndex()));
                activity.startActivity(intent);


            }
        });
        return vi;
    }

}
