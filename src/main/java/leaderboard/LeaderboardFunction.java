package leaderboard;

import com.tornevo.core.model.PollLeaderboardModel;

import kotlin.jvm.functions.Function2;

/** Poll leaderboard order: higher score first; on equal score, less time consumed first. */
public final class LeaderboardFunction implements Function2<PollLeaderboardModel, PollLeaderboardModel, Integer> {
    @Override
    public Integer invoke(PollLeaderboardModel first, PollLeaderboardModel second) {
        int result = Integer.compare(second.getScore(), first.getScore());
        return result == 0 ? Long.compare(first.getTimeConsumed(), second.getTimeConsumed()) : result;
    }
}
