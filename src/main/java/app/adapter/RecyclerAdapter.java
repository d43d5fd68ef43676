/*
 * Feeds a RecyclerView with one row per label. onCreateViewHolder inflates a row, and
 * ItemViewHolder looks up its views and registers itself as the row's click handler.
 * onBindViewHolder then sets a text built from header and footer plus a background taken from
 * gradients at that position. Clicks go to whatever listener setOnItemClickListener last stored,
 * or nowhere if none is set.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldanex.R;

import java.util.ArrayList;

/**
 * The row count comes from labels, but only gradients is read per position, so gradients needs at
 * least labels.length entries. Every row shows the same header and footer text.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ItemViewHolder> {
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    private String[] labels;
    ArrayList<GradientDrawable> gradients;
    String header,footer;

    public RecyclerAdapter(Context context, String[] labels,  ArrayList<GradientDrawable> gradientDrawables,String header,String footer) {
        inflater = LayoutInflater.from(context);
        this.labels = labels;
        this.gradients = gradientDrawables;
        this.header = header;
        this.footer = footer;

    }
    @Override
    public int getItemCount() {
        return labels.length;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // The label array is not read here. For header "A" and footer "B" the text is "A" + the
        // fixed phrase + "B", and a null header or footer prints as "null".
        holder.label.setText(header+"प्यार मोहब्बत शायरी"+footer);

        // Each row takes the GradientDrawable at its own position, so gradients and labels are
        // matched by index.
        holder.background.setBackgroundDrawable(gradients.get(position));

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself. The
        // parent is still passed so the layout parameters are resolved.
        View view = inflater.inflate(R.layout.recyclerview_item, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView label;
        RelativeLayout background;
        ItemViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.textv);
            background=itemView.findViewById(R.id.rl_tops);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is not
            // bound, and that value is passed on unchanged.
            if (clickListener != null) clickListener.onItemClick(v,getAdapterPosition());
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener){
        // Replaces any earlier listener. Passing null stops click delivery, because onClick checks
        // for null.
        this.clickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v,int pos);
    }
}
