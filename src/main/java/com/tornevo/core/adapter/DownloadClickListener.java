/*
 * Handles a tap on a downloaded item and picks one of four outcomes: open a player, reopen the
 * course page, hide the action button, or show a message. The checks run in a fixed order: the
 * automatic time setting first, then offline play or a network connection, then whether the
 * download has expired. Both branches of the switch hold the same steps, so the action code does
 * not change what happens.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Any value gives the same behaviour, because case 0 and default are identical.
     */
    public final int action;
    public final DownloadListAdapter adapter;
    /**
     * Used for toasts and to start the player. The course page is started from the holder's root
     * view context instead.
     */
    public final Context context;
    public final DownloadViewHolder holder;
    public final NewDownloadModel download;

    public DownloadClickListener(DownloadListAdapter adapter, Context context, DownloadViewHolder holder, NewDownloadModel download, int action) {
        this.action = action;
        this.adapter = adapter;
        this.context = context;
        this.holder = holder;
        this.download = download;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = this.context;
                // Playback is refused while automatic date and time is switched off
                String autoTime = Settings.System.getString(context.getContentResolver(), "auto_time");
                // auto_time reads "0" when automatic date and time is off. A missing setting
                // (null) counts as on, so the flow goes ahead.
                boolean value = autoTime != null && autoTime.equals("0");
                if (value) {
                    Toast.makeText(context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    // After the toast, the user is sent to the system date settings and nothing is
                    // opened.
                    context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                } else {
                    // An adapter with offlinePlayEnabled skips the network check. Otherwise,
                    // having no network shows a message from a string resource.
                    if (adapter.offlinePlayEnabled || AppUtils.isNetworkAvailable(holder.binding.root.getContext())) {
                        // An expired download with a course id reopens that course instead of
                        // playing. A type containing "1" opens FolderNewCourseDetailActivity and
                        // any other type opens SliderCourseActivity; for example, type "1" gives
                        // the folder page.
                        if (DownloadListAdapter.isExpired(download)) {
                            if (!AppUtils.isNullOrEmpty(download.getCourseId())) {
                                Intent intent2;
                                if (!AppUtils.isNullOrEmpty(download.getType()) && download.getType().contains("1")) {
                                    intent2 = new Intent(holder.binding.root.getContext(), FolderNewCourseDetailActivity.class);
                                    intent2.putExtra("id", download.getCourseId());
                                } else {
                                    intent2 = new Intent(holder.binding.root.getContext(), SliderCourseActivity.class);
                                    intent2.putExtra("id", download.getCourseId());
                                }
                                holder.binding.root.getContext().startActivity(intent2);
                                return;
                            }
                            // Expired with no course id: the row's action button is hidden and
                            // nothing opens.
                            holder.binding.actionButton.setVisibility(View.GONE);
                        } else if (!DownloadListAdapter.isExpired(download)) {
                            Intent intent;
                            // getDownloadLink must not be null here. A link containing ".zip" goes
                            // to VideoJsPlayer and any other link to ExoActivity; both receive the
                            // whole model under "model".
                            if (download.getDownloadLink().contains(".zip")) {
                                intent = new Intent(context, VideoJsPlayer.class);
                            } else {
                                intent = new Intent(context, ExoActivity.class);
                            }
                            intent.putExtra("model", download);
                            context.startActivity(intent);
                        } else {
                            ActivityUtils.showToastFromResource(context, 2132017508, context, Toast.LENGTH_SHORT);
                        }
                    } else {
                        ActivityUtils.showToast(2132018217, Toast.LENGTH_SHORT, context);
                    }
                }
                return;
            }
            // Runs exactly the steps of case 0, including the time-setting and network checks.
            default: {
                Context context = this.context;
                String autoTime = Settings.System.getString(context.getContentResolver(), "auto_time");
                boolean value = autoTime != null && autoTime.equals("0");
                if (value) {
                    Toast.makeText(context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                } else {
                    if (adapter.offlinePlayEnabled || AppUtils.isNetworkAvailable(holder.binding.root.getContext())) {
                        if (DownloadListAdapter.isExpired(download)) {
                            if (!AppUtils.isNullOrEmpty(download.getCourseId())) {
                                Intent intent2;
                                if (!AppUtils.isNullOrEmpty(download.getType()) && download.getType().contains("1")) {
                                    intent2 = new Intent(holder.binding.root.getContext(), FolderNewCourseDetailActivity.class);
                                    intent2.putExtra("id", download.getCourseId());
                                } else {
                                    intent2 = new Intent(holder.binding.root.getContext(), SliderCourseActivity.class);
                                    intent2.putExtra("id", download.getCourseId());
                                }
                                holder.binding.root.getContext().startActivity(intent2);
                                return;
                            }
                            holder.binding.actionButton.setVisibility(View.GONE);
                        } else if (!DownloadListAdapter.isExpired(download)) {
                            Intent intent;
                            if (download.getDownloadLink().contains(".zip")) {
                                intent = new Intent(context, VideoJsPlayer.class);
                            } else {
                                intent = new Intent(context, ExoActivity.class);
                            }
                            intent.putExtra("model", download);
                            context.startActivity(intent);
                        } else {
                            ActivityUtils.showToastFromResource(context, 2132017508, context, Toast.LENGTH_SHORT);
                        }
                    } else {
                        ActivityUtils.showToast(2132018217, Toast.LENGTH_SHORT, context);
                    }
                }
                return;
            }
        }
    }
}
