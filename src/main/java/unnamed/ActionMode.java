/*
 * Abstract contract for a contextual action mode. Subclasses supply the title and subtitle, either
 * as text or from resource ids, plus an optional custom view, the menu and its inflater, and the
 * finish and invalidate behaviour.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract
class ActionMode {
    /**
     * A free slot for callers to attach any object to the mode; this class never reads it.
     */
    public Object tag;
    /**
     * A plain field; the abstract isTitleOptional does not read it here, so each subclass decides
     * what to report.
     */
    public boolean titleOptional;

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitleOptionalHint(boolean titleOptional);

    public abstract CharSequence getSubtitle();

    public abstract MenuInflater getMenuInflater();

    public abstract void finish();

    public abstract View getCustomView();

    public abstract void setSubtitleRes(int resId);

    public abstract void setTitleRes(int resId);

    public abstract android.view.Menu getMenu();

    public abstract void setTitle(CharSequence title);

    public abstract void invalidate();

    public abstract CharSequence getTitle();

    public abstract void setCustomView(View view);

    public abstract boolean isTitleOptional();
}
