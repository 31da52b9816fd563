/*
 * One comparator class serves several sort orders. The int fixed at construction picks which
 * branch of compare runs, and each branch casts both arguments to its own type, so passing any
 * other type throws ClassCastException.
 */
package androidx.compose.ui.text.android;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.SpannedToHtmlConverter;

import com.google.android.exoplayer2.Format;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.Util;

import java.security.SecureRandom;
import java.util.Comparator;

import kotlin.Pair;

public final class f_2 implements Comparator {
    public final int a;

    public f_2(int i) {
        this.a = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Orders pairs by second minus first, shorter spans first: (2,5) gives 3 and
                // (0,10) gives 10, so 3 - 10 = -7 puts (2,5) ahead.
                return (((Number) pair.getSecond()).intValue() - ((Number) pair.getFirst()).intValue()) - (((Number) pair2.getSecond()).intValue() - ((Number) pair2.getFirst()).intValue());
            case 1:
                DefaultTrackSelector.g_2 first = (DefaultTrackSelector.g_2) obj;
                DefaultTrackSelector.g_2 second = (DefaultTrackSelector.g_2) obj2;
                // The chain stops at the first nonzero step; compareFalseFirst sorts false before
                // true, and k uses reversed natural order, so the larger value comes first.
                ComparisonChain chain = ComparisonChain.start().compareFalseFirst(first.h, second.h).compare(first.l, second.l).compareFalseFirst(first.m, second.m).compareFalseFirst(first.e, second.e).compareFalseFirst(first.g, second.g).compare(first.k, second.k, Ordering.natural().reverse()).compareFalseFirst(first.p, second.p).compareFalseFirst(first.q, second.q);
                // The last comparison only applies when both flags of the first entry are set
                if (first.p && first.q) {
                    chain = chain.compare(first.r, second.r);
                }
                return chain.result();
            case 2:
                SpannedToHtmlConverter.b_2 firstSpan = (SpannedToHtmlConverter.b_2) obj;
                SpannedToHtmlConverter.b_2 secondSpan = (SpannedToHtmlConverter.b_2) obj2;
                int compare2 = Integer.compare(secondSpan.a, firstSpan.a);
                // Each step compares the second argument against the first, so a, then c, then d
                // all sort descending; for example an a of 5 comes before an a of 3.
                return (compare2 == 0 && (compare2 = secondSpan.c.compareTo(firstSpan.c)) == 0) ? secondSpan.d.compareTo(firstSpan.d) : compare2;
            case 3:
                // Higher bitrate first: 500 against 800 yields 800 - 500 = 300, so the 500 entry
                // sorts after.
                return ((Format) obj2).bitrate - ((Format) obj).bitrate;
            case 4:
                MutableDocument mutableDocument = (MutableDocument) obj;
                MutableDocument mutableDocument2 = (MutableDocument) obj2;
                // Orders documents by comparing the values FieldIndex.IndexOffset.e gives for
                // each.
                return FieldIndex.IndexOffset.e(mutableDocument).compareTo(FieldIndex.IndexOffset.e(mutableDocument2));
            default:
                // Any other mode falls back to the arguments' natural ordering.
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                SecureRandom secureRandom = Util.a;
                return comparable.compareTo(comparable2);
        }
    }
}
