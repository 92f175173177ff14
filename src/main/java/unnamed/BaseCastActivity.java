package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the cast screens: an AppCompat activity (with a toolbar set as its action bar).
 */
public class BaseCastActivity extends AppCompatActivity {
}
