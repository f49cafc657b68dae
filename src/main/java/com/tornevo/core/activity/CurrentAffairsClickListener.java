/*
 * Handles clicks on the buttons of a popup dialog owned by CurrentAffairsActivity. Each mode first
 * dismisses that popup. Modes 0 and 1 then read a type from the activity's hash_map4 for the entry
 * keyed by int_random and open the screen that type selects. The other maps keyed by the same
 * int_random supply the extras: hash_map1 gives an id, hash_map a url and hash_map2 a title. Modes
 * 0 and 1 run identical code, and any other mode only closes the popup.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.view.View;

public final class CurrentAffairsClickListener implements View.OnClickListener {
    /**
     * Chooses the click behaviour; 0 and 1 lead to the same screens, and any other value only
     * dismisses the popup.
     */
    public final int mode;
    /**
     * The popup and the maps are read from this activity when the click happens, so the entry used
     * is the one int_random points at then, not when the listener was built.
     */
    public final CurrentAffairsActivity activity;

    public CurrentAffairsClickListener(CurrentAffairsActivity currentAffairsActivity, int i8) {
        this.mode = i8;
        this.activity = currentAffairsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CurrentAffairsActivity currentAffairsActivity = activity;
                // The popup is closed before the type is read, so if the stored type is null or
                // not an integer, Integer.parseInt throws with the popup already gone.
                CurrentAffairsActivity.getPopupDialog(currentAffairsActivity).dismiss();
                // Type 1 opens SliderCourseActivity. Example: with int_random 3 and
                // hash_map4.get(3) equal to "1", the id and url extras come from entry 3 of
                // hash_map1 and hash_map.
                if (Integer.parseInt(currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random))) == 1) {
                    Intent intent = new Intent(currentAffairsActivity, SliderCourseActivity.class);
                    // The type goes out as the stored string, not as the parsed int.
                    intent.putExtra("type", currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("id", currentAffairsActivity.hash_map1.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("url", currentAffairsActivity.hash_map.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    // Each branch that passes extras sets is_notification to false.
                    intent.putExtra("is_notification", false);
                    currentAffairsActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random))) == 2) {
                    Intent intent = new Intent(currentAffairsActivity, SliderTestSeriesActivity.class);
                    intent.putExtra("type", currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("id", currentAffairsActivity.hash_map1.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("is_notification", false);
                    currentAffairsActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random))) == 3) {
                    Intent intent = new Intent(currentAffairsActivity, YoutubePlayer2Activity.class);
                    intent.putExtra("title", currentAffairsActivity.hash_map2.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("url", currentAffairsActivity.hash_map.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    currentAffairsActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random))) == 4) {
                    currentAffairsActivity.startActivity(new Intent(currentAffairsActivity, CourseActivity.class));
                    return;
                } else {
                    return;
                }
            }
            // Same lookups and destinations as mode 0, so both buttons that use these modes end up
            // on the same screen.
            case 1: {
                CurrentAffairsActivity currentAffairsActivity = activity;
                CurrentAffairsActivity.getPopupDialog(currentAffairsActivity).dismiss();
                if (Integer.parseInt(currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random))) == 1) {
                    Intent intent = new Intent(currentAffairsActivity, SliderCourseActivity.class);
                    intent.putExtra("type", currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("id", currentAffairsActivity.hash_map1.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("url", currentAffairsActivity.hash_map.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("is_notification", false);
                    currentAffairsActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random))) == 2) {
                    Intent intent = new Intent(currentAffairsActivity, SliderTestSeriesActivity.class);
                    intent.putExtra("type", currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("id", currentAffairsActivity.hash_map1.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("is_notification", false);
                    currentAffairsActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random))) == 3) {
                    Intent intent = new Intent(currentAffairsActivity, YoutubePlayer2Activity.class);
                    intent.putExtra("title", currentAffairsActivity.hash_map2.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("url", currentAffairsActivity.hash_map.get(Integer.valueOf(currentAffairsActivity.int_random)));
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    currentAffairsActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(currentAffairsActivity.hash_map4.get(Integer.valueOf(currentAffairsActivity.int_random))) == 4) {
                    currentAffairsActivity.startActivity(new Intent(currentAffairsActivity, CourseActivity.class));
                    return;
                } else {
                    return;
                }
            }
            // Any mode other than 0 or 1 closes the popup and does nothing else.
            default:
                CurrentAffairsActivity.getPopupDialog(activity).dismiss();
        }
    }
}
