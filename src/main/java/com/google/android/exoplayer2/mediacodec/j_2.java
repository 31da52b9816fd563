package com.google.android.exoplayer2.mediacodec;

import androidx.arch.core.util.Function;

import com.application.zomato.R;
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailBottomSheetData;
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData;
import com.zomato.commons.network.Resource;
import com.zomato.ui.atomiclib.data.text.ZTextData;

/**
 * The app's short-named helper in the media package: {@link #l} rethrows a checked exception that
 * cannot happen as an unchecked one; as a mapper of the show detail page, kind 27 tells whether
 * play shows (until the page loads, and then when its header offers it) and 28 gives the bottom
 * sheet's rating line.
 */
public final class j_2 implements Function<Object, Object> {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    public static Object l(Throwable e) {
        throw new IllegalStateException(e);
    }

    @Override
    public Object apply(Object input) {
        Resource<?> page = (Resource<?>) input;
        boolean loaded = page.status == Resource.Status.SUCCESS;
        TvShowDetailPageData data = loaded ? (TvShowDetailPageData) page.data : null;
        if (kind == 27) {
            return !loaded || (data != null && data.getHeaderData() != null
                    && Integer.valueOf(1).equals(data.getHeaderData().getShowPlay()));
        }
        TvShowDetailBottomSheetData sheet = data != null ? data.getBottomSheetData() : null;
        return loaded
                ? ZTextData.create(23, sheet != null && sheet.getHeader() != null ? sheet.getHeader().getSubtitle3() : null,
                        R.color.sushi_grey_600)
                : ZTextData.create(24, null, 0);
    }
}
