/*
 * Handles clicks on the ad screen. Action 0 starts an explicit component through an intent
 * carrying one extra, and falls back to a plain action intent if that start throws. Any other
 * action closes the ad activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.bluesun.view.Ad;

public final class AdClickListener implements View.OnClickListener {
    public final int action;
    public final Ad ad;
    public AdClickListener(final Ad activity, int action) {
        this.action = action;
        ad = activity; }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int defaultValue = Ad.defaultValue;
                Intent intent = new Intent(StringDecoder.decode(-19096808069132L), null);
                intent.setClassName(StringDecoder.decode(-19212772186124L), StringDecoder.decode(-19294376564748L));
                intent.putExtra(StringDecoder.decode(-19448995387404L), StringDecoder.decode(-19599319242764L));
                // Any exception from the explicit launch, such as ActivityNotFoundException when
                // the component is absent, leads to the fallback intent.
                try {
                    ad.startActivity(intent);
                } catch (Exception e) {
                    Intent fallbackIntent = new Intent(StringDecoder.decode(-19680923621388L), null);
                    ad.startActivity(fallbackIntent); }
                return;
            }
            default: {
                int defaultValue = Ad.defaultValue;
                ad.finish();
            }
        }
    }
}
