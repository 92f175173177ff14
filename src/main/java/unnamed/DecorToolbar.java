package unnamed;

import androidx.appcompat.widget.Toolbar;

// The toolbar an action bar draws its title and menu in.
public final class DecorToolbar {
    public final Toolbar toolbar;

    public DecorToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
