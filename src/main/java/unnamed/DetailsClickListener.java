/*
 * Handles clicks on the movie detail screen, and each instance serves one button chosen by its
 * action code. The actions split the owner's link strings into a numbered choice dialog, open a
 * single link directly, ask to confirm a report, open the source link in a named app with a
 * general fallback, or save the title to the watch list again. All state is read from and written
 * to the owner screen.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.bluesun.R;
import com.app.bluesun.library.WatchList;
import com.app.bluesun.view.MovieDetails;

import java.util.ArrayList;
import java.util.Arrays;

public final class DetailsClickListener implements View.OnClickListener {
	// Selects which of the detail screen's buttons this listener serves.
	public final int action;
	public final MovieDetails owner;

	public DetailsClickListener(MovieDetails owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		int i2 = 0;
		MovieDetails owner = this.owner;
		switch (this.action) {
			case 0: {
				// Splits the resolved URL into separate links, and each one gets a label made of a
				// fixed prefix plus its 1-based position, so three links give labels ending in 1,
				// 2 and 3.
				ArrayList arrayList = new ArrayList(Arrays.asList(owner.resolvedUrl.split(StringDecoder.decode(-37045476399116L))));
				CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
				int i3 = 0;
				while (i3 < arrayList.size()) {
					int i4 = i3 + 1;
					charSequenceArr[i3] = StringDecoder.decode(-37058361301004L) + i4;
					i3 = i4;
				}
				DialogBuilder builder = new DialogBuilder(owner, R.style.ThemeOverlay_App_MaterialAlertDialog).setTitle(StringDecoder.decode(-37092721039372L));
				// The listener gets the same list the labels were built from, so a label's
				// position matches the list index of its link.
				UrlChoiceListener choiceListener = new UrlChoiceListener(owner, arrayList, 1);
				DialogParams params = builder.params;
				params.items = charSequenceArr;
				params.itemsListener = choiceListener;
				builder.show();
				return;
			}
			case 1:
				// With no image source the click is ignored, and the counter below is not touched.
				if (owner.imageSource == null) {
					return;
				}
				// Raises a stored counter by one under a fixed key on every click that has an
				// image source, before any dialog or link opens.
				int count = owner.qualityHelper.getInt(StringDecoder.decode(-35894425163788L));
				owner.qualityHelper.putInt(count + 1, StringDecoder.decode(-35894425163788L));
				owner.imageUrls = new ArrayList(Arrays.asList(owner.imageSource.split(StringDecoder.decode(-35903015098380L))));
				// A chooser appears only for two or more links; a source without the separator
				// splits into one element and is opened directly below.
				if (owner.imageUrls.size() > 1) {
					ArrayList arrayList2 = owner.imageUrls;
					CharSequence[] charSequenceArr2 = new CharSequence[arrayList2.size()];
					// i2 is still 0 from the top of the method and serves here as the label index.
					while (i2 < arrayList2.size()) {
						int i5 = i2 + 1;
						charSequenceArr2[i2] = StringDecoder.decode(-36950987118604L) + i5;
						i2 = i5;
					}
					DialogBuilder builder2 = new DialogBuilder(owner, R.style.ThemeOverlay_App_MaterialAlertDialog).setTitle(StringDecoder.decode(-36985346856972L));
					UrlChoiceListener choiceListener2 = new UrlChoiceListener(owner, arrayList2, 0);
					DialogParams params2 = builder2.params;
					params2.items = charSequenceArr2;
					params2.itemsListener = choiceListener2;
					builder2.show();
					return;
				}
				owner.openUrl(owner.imageSource);
				return;
			case 2: {
				// i2 is still 0 on this path, so it is passed as the dialog's theme argument.
				DialogBuilder dialogContext = new DialogBuilder(owner, i2);
				DialogParams dialogParams = dialogContext.params;
				dialogParams.title = dialogParams.context.getText(R.string.report_movie_title);
				dialogParams.message = dialogParams.context.getText(R.string.report_body);
				dialogContext.setNegativeButton(StringDecoder.decode(-38235182340108L), null);
				String reportText = StringDecoder.decode(-38248067241996L);
				// Confirming the report is handled by the owner's dialog listener with code 3.
				DialogClickListener reportListener = new DialogClickListener(owner, 3);
				dialogParams.positiveButtonText = reportText;
				dialogParams.positiveButtonListener = reportListener;
				dialogContext.show();
				return;
			}
			case 3:
				try {
					// Any exception from this targeted start, for example when the named component
					// is absent, falls through to a plain intent for the same URL; if that also
					// fails, the click silently does nothing.
					Intent intent = new Intent(StringDecoder.decode(-37535102670860L), Uri.parse(owner.sourceUrl));
					intent.setClassName(StringDecoder.decode(-37651066787852L), StringDecoder.decode(-37732671166476L));
					intent.putExtra(StringDecoder.decode(-37887289989132L), StringDecoder.decode(-38037613844492L));
					owner.startActivity(intent);
					return;
				} catch (Exception e) {
					// Fall back to any app that can handle the link.
					try {
						owner.startActivity(new Intent(StringDecoder.decode(-38119218223116L), Uri.parse(owner.sourceUrl)));
						return;
					} catch (Exception e2) {
						return;
					}
				}
			default:
				// Builds a watch-list record from the owner's fields with zero counters and time.
				WatchList watchList = new WatchList(0, owner.movieTitle, owner.category, StringDecoder.decode(-37436318423052L), owner.imageUrl, owner.year, owner.quality
, 0L, 0, owner.sourceName, owner.sourceId, owner.posterUrl, owner.streamUrl);
				String existing = owner.watchDb.dao().check(owner.movieTitle);
				// equals returns false when check returns null, so a title is removed only if it
				// is already stored; removing it first keeps the insert from leaving two entries
				// for the same title.
				if (owner.movieTitle.equals(existing)) {
					owner.watchDb.dao().remove(owner.movieTitle, StringDecoder.decode(-37436318423052L));
				}
				owner.watchDb.dao().insert(watchList);
				Toast.makeText(owner, StringDecoder.decode(-37453498292236L), Toast.LENGTH_LONG).show();
				return;
		}
	}
}
