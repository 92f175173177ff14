/*
 * One class backs two kinds of RecyclerView list, and the constructor picks which through mode: a
 * cover grid of ContentItem entries, or a list of labeled settings rows. The untyped items, labels
 * and host fields are cast per mode, so each caller must fill them with the types that mode
 * expects. selectedPosition is shared with the holders: click handlers update it and notify the
 * old and new rows, and binding turns it into each row's selected state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public final class MediaListAdapter extends RecyclerView.Adapter {
    // 0: content cover list, 1: player sub-settings list
    public final int mode;
    /**
     * Mode 0 expects an ArrayList of ContentItem here, assigned after the no-argument constructor.
     * getItemCount calls size on it, so it must be set before the list is attached. Mode 1 stores
     * the float array here.
     */
    public Object items;
    public Object labels;
    public Object host;
    /**
     * This starts at 0, so the first row shows as selected until a click or a caller changes it.
     */
    public int selectedPosition;

   public MediaListAdapter() {
        this.mode = 0;
    }

    public MediaListAdapter(SettingsHost host, String[] labels, float[] items) {
        this.mode = 1;
        this.host = host;
        this.labels = labels;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                ArrayList<ContentItem> movieList = (ArrayList<ContentItem>)items;
                MediaViewHolder mediaMediaViewHolder = (MediaViewHolder) holder;
                View itemView = mediaMediaViewHolder.itemView;
                ImageView imageView = mediaMediaViewHolder.cover;
                itemView.setSelected(selectedPosition == position);
                // Both branches set the image, so a recycled row never keeps a previous item's
                // picture. An empty cover URL shows the error drawable directly instead of
                // starting a load.
                if (movieList.get(position).cover.isEmpty()) {
                    imageView.setImageResource(R.drawable.loading_error);
                }
                else {
                    // DiskCacheStrategy.DATA keeps the downloaded source bytes on disk rather than
                    // decoded, resized copies.
                    RequestOptions requestOptions = new RequestOptions()
                            .set(DiskCacheStrategy.OPTION, DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.loading_error)
                            .error(R.drawable.loading_error);
                    Glide.with(imageView.getContext()).applyDefaultRequestOptions(requestOptions)
                            .load(movieList.get(position).cover).downsample(DownsampleStrategy.DEFAULT).placeholder(R.drawable.loading_error)
                            .into(imageView);
                }
                // A new focus listener is attached on every bind, tied to this adapter and holder.
                // Any exception while attaching it is ignored, so binding still completes.
                try {
                    mediaMediaViewHolder.button.setOnFocusChangeListener(new FocusImageListener(this, holder));
                } catch (Exception e) {
                }
                return;
            }
            default: {
                SubSettingHolder subSettingHolder = (SubSettingHolder) holder;
                String[] strings = (String[])labels;
                // This guards the label lookup; the row count in this mode also comes from
                // labels.length.
                if (position < strings.length) {
                    subSettingHolder.title.setText(strings[position]);
                }
                if (position == selectedPosition) {
                    subSettingHolder.itemView.setSelected(true);
                    subSettingHolder.indicator.setVisibility(View.VISIBLE);
                } else {
                    subSettingHolder.itemView.setSelected(false);
                    subSettingHolder.indicator.setVisibility(View.INVISIBLE);
                }
                // The position is captured at bind time. Because notifyItemChanged rebinds the
                // row, the listener is rebuilt with the current position.
                subSettingHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return ((ArrayList<ContentItem>)items).size();
            default:
                // In mode 1 the row count is the number of labels, not the length of the float
                // items.
                return ((String[])labels).length;
       }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (mode) {
            case 0: return new MediaViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_tv_style, viewGroup, false));
            default:{
                SettingsHost settingsHost = (SettingsHost) host;
                View inflate = LayoutInflater.from(settingsHost.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
                return new SubSettingHolder(inflate);
            }
        }
    }
}
