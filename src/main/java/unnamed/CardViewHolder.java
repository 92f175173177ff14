/*
 * Holds a RecyclerView row whose card and cover fields start null; the constructor only hands the
 * view to the base holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
  public MaterialCardView cardView;
  
  public ImageView cover;
  
  public CardViewHolder(View paramView) {
    super(paramView);
  }
}
