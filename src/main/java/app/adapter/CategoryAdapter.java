/*
 * Supplies category rows to a list: each row shows a category name with a fixed suffix and that
 * row's image. Tapping a row opens SubCatActivity, passing the row's position, image, start and
 * end strings, and both complete string lists. getView ignores convertView and inflates a fresh
 * row on every call, so the holder stored as the tag is never read back.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.SubCatActivity;

import java.util.ArrayList;

/**
 * Rows come from four parallel lists read by row position, so images, startStrings and endStrings
 * need at least as many entries as categoryNames.
 */
public class CategoryAdapter extends BaseAdapter {
    LayoutInflater inflater = null;
    ViewHolder viewHolder;
    ArrayList<String> categoryNames;
    Activity activity;
    ArrayList<Integer> images;
    ArrayList<String> startStrings;
    ArrayList<String> endStrings;
    private class ViewHolder {
        LinearLayout layout;
        TextView text;
        ImageView image;
    }

    public CategoryAdapter(Activity activity, ArrayList<String> names, int start, int end, String itempos, int itmsent,ArrayList<Integer> images,ArrayList<String> startStrings,ArrayList<String> endStrings) {
        // The lists are kept by reference, not copied, so later changes by the caller show up in
        // getCount and getView.
        categoryNames = names;
        this.activity = activity;
        this.images=images;
        this.startStrings=startStrings;
        this.endStrings=endStrings;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // Only categoryNames sets the row count. An empty list gives no rows, so the other lists
        // are never read.
        return categoryNames.size();
    }
    public Object getItem(int pos) {
        return categoryNames.get(pos);
    }
    public long getItemId(int pos) {
        // The row position doubles as the id, so an id follows the position and not the item if
        // the list changes.
        return pos;
    }
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View vi = inflater.inflate(R.layout.program_item, null);
        viewHolder = new ViewHolder();
        viewHolder.layout = vi.findViewById(R.id.ln_maincover);
        viewHolder.text = vi.findViewById(R.id.txtttmainitemm);
        viewHolder.image = vi.findViewById(R.id.imageView1_catlist);
        vi.setTag(viewHolder);
        Log.d("adppp","AAA  +"+categoryNames.get(position));

        // The displayed text is the name, a space and a fixed Hindi word. For example, name "X"
        // shows "X शायरी".
        viewHolder.text.setText(categoryNames.get(position)+" शायरी");

        // Each entry of images is a drawable resource id and is applied as the row background.
        viewHolder.image.setBackgroundResource(images.get(position));
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(activity, SubCatActivity.class);
                for (int i = 0;i<categoryNames.size();i++){
                    Log.d("valllviewadp "+i,"AA "+categoryNames.get(i));
                }
                // position is final and captured by the listener, so each row sends the position
                // it was built for.
                intent.putExtra("pos",position);
                intent.putExtra("image",images.get(position));
                // Concatenating with "" turns a null entry into the text "null" instead of a null
                // extra. endStrings behaves the same way on the next line.
                intent.putExtra("start_str",""+startStrings.get(position));
                intent.putExtra("end_str",""+endStrings.get(position));
                // Both lists are sent whole, alongside the single selected entries above.
                intent.putStringArrayListExtra("start_list",startStrings);
                intent.putStringArrayListExtra("end_list",endStrings);

                activity.startActivity(intent);

            }
        });
        return vi;
    }

}
