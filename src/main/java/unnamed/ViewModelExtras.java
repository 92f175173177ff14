package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * What the factory gets besides the class: the Application, the screen's intent extras.
 */
public final class ViewModelExtras {
    public final CreationExtras extras;

    public ViewModelExtras(CreationExtras extras) {
        this.extras = extras;
    }
}
