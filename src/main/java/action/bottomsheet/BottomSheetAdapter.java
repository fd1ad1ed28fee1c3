/*
 * Lists BottomSheetItem rows in views inflated from a layout the caller chooses. Each bound row
 * carries its item as the view tag and shares one click listener, so the listener can read the
 * tapped item from the view it gets. An optional fixed height overrides the layout's own row
 * height. Labels and icons are cleared on bind, since BottomSheetItem holds no fields to fill them
 * from.
 */
package action.bottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import art.cryptowalls.playstore.R;

import java.util.ArrayList;
import java.util.Objects;

public class BottomSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final ArrayList<BottomSheetItem> items;
    /**
     * Row height in pixels, applied to every item view; null keeps the height from the inflated
     * layout.
     */
    public final Integer itemHeight;
    /**
     * This layout must contain a TextView with id label and an ImageView with id image, which
     * onBindViewHolder dereferences.
     */
    public int layoutRes;
    public View.OnClickListener clickListener;

    public BottomSheetAdapter(ArrayList<BottomSheetItem> items, int layoutRes, Integer itemHeight, View.OnClickListener clickListener)
    {
        this.items = items;
        this.layoutRes = layoutRes;
        this.itemHeight = itemHeight;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null item throws NullPointerException here, before any type is returned.
        Objects.requireNonNull(items.get(position));
        // Every item uses the item view type
        return 1;
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // A type of 0 inflates the header layout; any other value uses layoutRes.
        if(viewType == 0)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bottom_sheet_item_header, parent, false);
            return new HeaderViewHolder(view);
        } else
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if(holder instanceof ItemViewHolder)
        {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            BottomSheetItem item = items.get(position);
            // The shared clickListener gets the tapped view, and this tag is how it finds the
            // item.
            itemHolder.itemView.setTag(item);
            itemHolder.itemView.setOnClickListener(clickListener);

            Objects.requireNonNull(item);
            // Holders are recycled, so clearing stops text and images from an earlier row showing
            // through.
            itemHolder.label.setText(null);
            itemHolder.icon.setImageDrawable(null);

            if(itemHeight != null)
            {
                ViewGroup.LayoutParams params = itemHolder.itemView.getLayoutParams();
                // Inflating with a parent and attach set to false still gives the view
                // LayoutParams, so params is non-null here.
                params.height = itemHeight;
                itemHolder.itemView.setLayoutParams(params);
            }
        } else if(holder instanceof HeaderViewHolder)
        {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            BottomSheetItem item = items.get(position);
            Objects.requireNonNull(item);
            // Header titles are cleared for the same recycling reason as item labels.
            headerHolder.title.setText(null);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView icon;

        public ItemViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.label);
            this.icon = (ImageView) view.findViewById(R.id.image);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public HeaderViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.settings_title);
        }
    }

    public static class BottomSheetItem
    {
    }
}
