/*
 * Declares poll callbacks: option selection, vote and poll maps whose Object values implementors
 * must cast, leaderboard entries, and saved options as boxed Long values.
 */
package listeners;

import com.tornevo.core.model.PollLeaderboardModel;
import java.util.ArrayList;
import java.util.HashMap;

public interface PollOptionListener {
    void selectOption(String arg0, long arg1);
    void onLeaderboardUpdate(ArrayList<PollLeaderboardModel> list);
    void onOptionSelected(String position, String option);
    void onPollUpdate(HashMap<String, Object> childMap, boolean isParentDataDiff);
    void onPollVotes(HashMap<String, Object> votes);
    void onSavedPollOptions(ArrayList<Long> list);
}
