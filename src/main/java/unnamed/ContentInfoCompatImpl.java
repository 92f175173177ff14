/*
 * Wraps one platform object whose type depends on kind: a ContentInfo.Builder for kind 0, a
 * ContentInfo for kind 1, and a value set through setLogSessionId for kind 2. The builder-side
 * setters cast wrapped to the builder and the readers cast it to ContentInfo, so each method works
 * only on the matching kind. build turns a kind 0 wrapper into a kind 1 wrapper inside a
 * ContentInfoCompat.
 */
package unnamed;

import android.content.ClipData;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompatImpl implements ContentInfoBuilderCompat, ContentInfoCompatApi {
    public final int kind;
    public Object wrapped;

    @Override
    public final ContentInfoCompat build() {
        return new ContentInfoCompat(new ContentInfoCompatImpl(((ContentInfo.Builder) this.wrapped).build()));
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.wrapped).getClip();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.wrapped;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.wrapped).getFlags();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.wrapped).getSource();
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.wrapped).setExtras(bundle);
    }

    @Override
    public final void setFlags(int i) {
        ((ContentInfo.Builder) this.wrapped).setFlags(i);
    }

    @Override
    public final void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.wrapped).setLinkUri(uri);
    }

    public final void setLogSessionId(LogSessionId logSessionId) {
        // Accepts a session id only while wrapped still equals the starting BitmapConfigs.none()
        // value, so a second call fails the argument check.
        Preconditions.checkArgument(((LogSessionId) this.wrapped).equals(BitmapConfigs.none()));
        this.wrapped = logSessionId;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        // Only kind 1 holds a ContentInfo to print; the other kinds use the default Object form.
        if (i != 1) {
            return super.toString();
        }
        return "ContentInfoCompat{" + ((ContentInfo) this.wrapped) + "}";
    }

    public ContentInfoCompatImpl(ClipData clipData, int i) {
        this.kind = 0;
        this.wrapped = ContentInfoHelper.createBuilder(clipData, i);
    }

    public ContentInfoCompatImpl(ContentInfo contentInfo) {
        this.kind = 1;
        // Throws NullPointerException at once for a null contentInfo.
        contentInfo.getClass();
        this.wrapped = contentInfo;
    }

    public ContentInfoCompatImpl() {
        this.kind = 2;
        this.wrapped = BitmapConfigs.none();
    }
}
