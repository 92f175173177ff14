/*
 * Handles clicks for the MainTv screen: mode 0 refreshes it, while any other mode reads the stored
 * colour index, adds one to it only in mode 1, wraps it past 6 back to 0 and saves it, then
 * recolours the grid and the card border from that index.
 */
package unnamed;

import android.view.View;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import com.app.bluesun.R;
import com.app.bluesun.view.MainTv;
import com.google.android.material.card.MaterialCardView;

/**
 * Handles events for click.
 */
public final class CardColorClickListener implements View.OnClickListener {

    /**
     * Fixed at construction: 0 refreshes, 1 steps the colour, and every other value reapplies the
     * stored colour unchanged, since it adds 0 to the index.
     */
    public final int mode;
    public final MainTv owner;

    public CardColorClickListener(MainTv owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        MainTv owner = this.owner;
        switch (mode) {
            case 0: {
                owner.refresh();
                break;
            }

            // 1: the colour button steps to the next colour; 2: MainTv applies the stored one when it opens
            default:
                int index = owner.colorStore
                        .getInt(EncodedStrings.decode(-33102696421388L)) + (mode == 1 ? 1 : 0);
                // Wraps after the last of the seven indices: a stored 6 in mode 1 becomes 7 and
                // then 0, which leaves color at 0 below.
                if (index > 6) {
                    index = 0;
                }
                owner.colorStore.put(index, EncodedStrings.decode(-33102696421388L));
                // and under the theme key the other screens read
                owner.colorStore.put(index, StringDecoder.decode(-28610160629772L));

                int color = 0;
                switch (index) {
                    case 0:
                        break;
                    case 1:
                        color = R.color.zero;
                        break;
                    case 2:
                        color = R.color.one;
                        break;
                    case 3:
                        color = R.color.two;
                        break;
                    case 4:
                        color = R.color.three;
                        break;
                    case 5:
                        color = R.color.four;
                        break;
                    case 6:
                        color = R.color.five;
                        break;
                    // Only a negative stored index reaches this branch; it stores 0 under a third
                    // key and keeps color at 0.
                    default:
                        owner.colorStore
                                .put(0, EncodedStrings.decode(-33180005832716L));
                }
                // Index 0 has no colour resource, so the grid gets 0 while the border falls back
                // to glass_border.
                int strokeColor = color == 0 ? R.color.glass_border : color;

                owner.updateGrid(color, (GridView) owner.binding.gridView);
                ((MaterialCardView) owner.binding.cardView)
                        .setStrokeColor(ContextCompat.getColor(owner, strokeColor));
        }
    }

}
