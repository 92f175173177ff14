package unnamed;

import android.view.View;

/** The views a library list touches: libraryRow, the row that holds the list, is hidden once the last entry is deleted. */
public class LibraryBinding {
    public final View libraryRow;

    public LibraryBinding(View libraryRow) {
        this.libraryRow = libraryRow;
    }
}
