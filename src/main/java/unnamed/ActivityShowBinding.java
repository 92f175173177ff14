/*
 * Holds the Series screen's views as public, non-final fields and has no constructor, so whatever
 * builds it must assign each one; until then every field is null.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/** Views of activity_show (the Series screen). */
public final class ActivityShowBinding {
    public RelativeLayout adHide2;
    public GridView gridView;
    public TextView head;
    public LinearLayout loading;
    public LottieAnimationView lottie;
    public ImageView oneXBanner;
    public Button retry;
    public EditText search;
    public ImageView searchDual;
    public ImageView searchEng;
    public ImageView searchHin;
}
