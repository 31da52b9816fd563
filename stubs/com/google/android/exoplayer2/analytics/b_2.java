package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.s;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ExoPlayer 2's short-named analytics collector (only exoplayer-common is in the
 * build): the player {@link #g} and its media period queue tracker {@link #d}.
 */
public class b_2 {
    public final Player g;
    public final a_2 d = new a_2();

    public b_2(Player player) {
        this.g = player;
    }

    /**
     * The queue of media periods: {@link #b} the queue, {@link #d} the current one, {@link #e} the
     * playing one, {@link #f} the reading one; {@link #d(Timeline)} maps each to the timeline.
     */
    public static final class a_2 {
        public final Timeline.Period a = new Timeline.Period();
        public ImmutableList<s.a_2> b = ImmutableList.of();
        public s.a_2 d;
        public s.a_2 e;
        public s.a_2 f;
        public final Map<s.a_2, Timeline> timelines = new HashMap<>();

        /** The queued period at the player's current period index, else the playing one. */
        public static s.a_2 b(Player player, ImmutableList<s.a_2> queue, s.a_2 playing, Timeline.Period period) {
            int index = player.getCurrentPeriodIndex();
            return index >= 0 && index < queue.size() ? queue.get(index) : playing;
        }

        public void d(Timeline timeline) {
            timelines.clear();
            for (s.a_2 id : b) {
                timelines.put(id, timeline);
            }
            for (s.a_2 id : new s.a_2[] {d, e, f}) {
                if (id != null) {
                    timelines.put(id, timeline);
                }
            }
        }
    }
}
