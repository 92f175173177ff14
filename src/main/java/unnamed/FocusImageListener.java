/*
 * When an item's button gains focus, this loads that item's image into one shared cover view held
 * by the adapter's host, so the focused entry is previewed in a larger area. MediaListAdapter
 * creates one listener per bind and passes in itself and the holder. The listener reads the item
 * list, host and labels from the adapter only when focus arrives, so those fields must be set by
 * then.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;
import com.app.bluesun.view.MainTv;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public final class FocusImageListener implements View.OnFocusChangeListener {
    public final MediaListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public FocusImageListener(MediaListAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        MediaListAdapter adapter = this.adapter;
        ArrayList<ContentItem> arrayList = (ArrayList<ContentItem>) adapter.items;
        RequestOptions requestOptions = new RequestOptions()
                .set(DiskCacheStrategy.OPTION, DiskCacheStrategy.DATA)
                .placeholder(R.drawable.loading_error)
                .error(R.drawable.loading_error);
        // Losing focus loads nothing, so the shared cover keeps the image of the last focused
        // item.
        if (hasFocus) {
            // The position is read when focus arrives, not at bind time, so it matches the item
            // the holder shows now.
            RecyclerView.ViewHolder viewHolder = this.holder;
            // Falls back to the cover when the item has no cid image
            String cover = arrayList.get(viewHolder.getAbsoluteAdapterPosition()).cid;
            if (TextUtils.isEmpty(cover) || "0".equals(cover)) {
                cover = arrayList.get(viewHolder.getAbsoluteAdapterPosition()).cover;
            }
            Glide.with((MainTv) adapter.labels).applyDefaultRequestOptions(requestOptions).load(cover)
                    .into((ImageView) ((CoverHolder) adapter.host).cover);
        }
    }
}
