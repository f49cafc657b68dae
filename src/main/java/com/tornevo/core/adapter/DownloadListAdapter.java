/*
 * Backs a RecyclerView of downloads: each row shows one download's title, status, thumbnail,
 * progress, speed and time left, plus an action button whose look and click handler depend on the
 * download status. completedItems holds every known entry and items holds the ones on screen,
 * which is either all of them or a name-filtered subset; addOrUpdate, filter and updateProgress
 * keep the two lists in step and notify the RecyclerView. Row text comes from the NewDownloadModel
 * that downloadRepository returns for each task key. Binding a completed row can also start zip
 * extraction, course sync and unencrypted-file handling, and can schedule a callback.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.tornevo.core.activity.ActionClickListener;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import formatting.DurationFormatter;
import logging.AppLogger;
import views.ViewFinder;
import helpers.ZipExtractor;
import display.DisplayText;
import download.DownloadStatus;
import download.DownloadTask;
import androidx.core.content.ContextCompat;
import databinding.ItemDownloadBinding;
import listeners.ExtractListener;
import config.AppConfig;
import data.CourseSyncHelper;
import data.DownloadRepository;

import pl.droidsonroids.gif.GifImageView;

public final class DownloadListAdapter extends Adapter {
    /**
     * Rows currently displayed; getItemCount and onBindViewHolder index into this list, so its
     * positions are the adapter positions.
     */
    public final ArrayList<IdentifiedItem> items = new ArrayList<>();
    /**
     * Scratch list rebuilt on each non-empty filter call and then copied into items.
     */
    public final ArrayList<IdentifiedItem> filteredItems = new ArrayList<>();
    /**
     * Master list of every entry added through addOrUpdate; filtering never removes from it, and
     * only updateProgress removes from it.
     */
    public final ArrayList<IdentifiedItem> completedItems = new ArrayList<>();
    public final CourseSyncHelper courseSyncHelper;
    public final DownloadRepository downloadRepository;
    public final List<String> courseIds;
    public final List<String> paidCourseIds;
    public final String retryText = AppConfig.getRetryText();
    /**
     * Defaults to true when no config is loaded; otherwise it is true only when the offline-play
     * setting is exactly "1".
     */
    public final Boolean offlinePlayEnabled = AppConfig.isConfigAvailable() ? "1".equals(AppConfig.getConfig().getBasic().getOFFLINE_DOWNLOAD_VIDEO_PLAY()) : true;
    public final ExtractListener zipListener;

    public final boolean showActionIcons = AppConfig.shouldShowActionIcons();

    public DownloadListAdapter(CourseSyncHelper courseSyncHelper, DownloadRepository downloadRepository, List<String> courseIds, List<String> paidCourseIds, ExtractListener listener) {
        this.courseSyncHelper = courseSyncHelper;
        this.downloadRepository = downloadRepository;
        this.courseIds = courseIds;
        this.paidCourseIds = paidCourseIds;
        this.zipListener = listener;
    }

    /**
     * Reports whether the model's access window has passed; a null or empty expiration, "0" or
     * "0000-00-00" means it never expires.
     */
    public static boolean isExpired(NewDownloadModel m) {
        long tillMs;
        if (AppUtils.isNullOrEmpty(m.getExpiration()) || m.getExpiration().equals("0") || m.getExpiration().equals("0000-00-00")) return false;

        // the expiration date counts until the end of that day at +05:30
        tillMs = AppUtils.getMillis(m.getExpiration() + " 23:59:59 +05:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z"));
        // Logs the deadline as whole hours since the epoch.
        AppLogger.log(m.getName(), TimeUnit.MILLISECONDS.toHours(tillMs));
        // Expired only strictly after the last second of the expiration day.
        return System.currentTimeMillis() > tillMs;
    }

    /** A download that belongs to a course (it carries the course id). */
    public static boolean isCourse(NewDownloadModel m) {
        return !AppUtils.isNullOrEmpty(m.getCourseId());
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        final DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        // Holders are recycled, so the previous row's click handler is cleared before anything
        // else; states with no handler of their own leave the button inert.
        downloadViewHolder.binding.actionButton.setOnClickListener(null);
        IdentifiedItem identifiedItem = this.items.get(position);
        String key = ((DownloadTask) identifiedItem.content).key;
        NewDownloadModel m = downloadRepository.getDownloadModel(key);
        // With no model for this key the method stops here and leaves the row's views as they
        // were.
        if (m == null) {
            return;
        }
        m.toString();
        AppLogger.log();
        final DownloadStatus status = ((DownloadTask) identifiedItem.content).status;
        final Context context = downloadViewHolder.binding.root.getContext();

        if (!AppUtils.isNullOrEmpty(m.getName())) {
            ((TextView) downloadViewHolder.binding.titleText).setText(m.getName());
        } else {
            downloadViewHolder.binding.titleText.setText(AppUtils.getString(2132018696));
        }

        String myString = "Unknown";
        // Maps the status ordinal to a fixed label; ordinals with no case here, such as 5, 8 or 9,
        // show "Unknown".
        switch (status.ordinal()) {
            case 0:
                myString = "Not Queued";
                break;
            case 1:
                myString = "Waiting in Queue";
                break;
            case 2:
                myString = "Downloading";
                break;
            case 3:
                myString = "Paused";
                break;
            case 4:
                myString = "Done";
                break;
            case 6:
                myString = "Error";
                break;
            case 7:
                myString = "Removed";
                break;
        }
        downloadViewHolder.binding.statusText.setText(myString);

        if (!AppUtils.isNullOrEmpty(m.getImageLink())) {
            // Any link containing "http" is loaded as a remote image; anything else is treated as
            // a local path.
            if (m.getImageLink().contains("http"))
                AppUtils.loadImage(context, downloadViewHolder.binding.thumbnail, m.getImageLink());
            else AppUtils.loadLocalImage(context, downloadViewHolder.binding.thumbnail, m.getImageLink());
        } else {
            AppUtils.loadImage(context, downloadViewHolder.binding.thumbnail, "");
        }

        int progress = ((DownloadTask) identifiedItem.content).getProgress();
        // A progress of -1 is shown as 0, so the bar and the percent text never receive a negative
        // value.
        if (progress == -1) {
            progress = 0;
        }
        ((ProgressBar) downloadViewHolder.binding.progressBar).setProgress(progress);
        ((TextView) downloadViewHolder.binding.percentText).setText(context.getString(2132018265, progress));

        // -1 is the "unknown" marker that addOrUpdate sets for new entries, so the field stays
        // blank until updateProgress supplies a real value.
        if (identifiedItem.timeRemaining == -1) {
            ((TextView) downloadViewHolder.binding.timeRemainingText).setText("");
        } else {
            ((TextView) downloadViewHolder.binding.timeRemainingText).setText(DurationFormatter.formatTimeRemaining(context, identifiedItem.timeRemaining));
        }

        // Zero speed, the initial value from addOrUpdate, is shown as blank rather than as a zero
        // rate.
        if (identifiedItem.speed == 0) {
            downloadViewHolder.binding.speedText.setText("");
        } else {
            downloadViewHolder.binding.speedText.setText(DurationFormatter.formatSpeed(context, identifiedItem.speed));
        }

        // Restores the default visibility and enabled state first, because the zip branch below
        // hides the bar, speed and percent and shows the GIF, and a recycled holder would
        // otherwise keep that look.
        downloadViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
        downloadViewHolder.binding.loadingGif.setVisibility(View.GONE);
        downloadViewHolder.binding.speedText.setVisibility(View.VISIBLE);
        downloadViewHolder.binding.percentText.setVisibility(View.VISIBLE);
        downloadViewHolder.binding.actionButtonText.setEnabled(true);
        switch (status.ordinal()) {
            // waiting in queue or downloading
            case 1:
            case 2:
                downloadViewHolder.binding.thumbnail.setAlpha(0.5f);
                ((LinearLayout) downloadViewHolder.binding.progressLayout).setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionButtonText.setText(2132018251);
                if (showActionIcons) {
                    ((TextView) downloadViewHolder.binding.iconLabel).setVisibility(View.GONE);
                    downloadViewHolder.binding.actionIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131231653));
                }
                // Each state passes its own action code (2 here, 0 for failure, 1 for paused, 3
                // for ordinal 9) so one listener class can handle every button.
                downloadViewHolder.binding.actionButton.setOnClickListener(new ItemActionClickListener(this, identifiedItem, 2));
                break;
            // failure
            case 6:
                downloadViewHolder.binding.thumbnail.setAlpha(.5f);
                ((LinearLayout) downloadViewHolder.binding.progressLayout).setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionButtonText.setText(2132018459);
                if (showActionIcons) {
                    ((TextView) downloadViewHolder.binding.iconLabel).setVisibility(View.GONE);
                }
                downloadViewHolder.binding.actionButton.setOnClickListener(new ItemActionClickListener(this, identifiedItem, 0));
                break;
            // completed
            case 4:
                ((TextView) downloadViewHolder.binding.titleText).setMinLines(2);
                downloadViewHolder.binding.thumbnail.setAlpha(1.0f);
                // check if zip
                if (m.getDownloadLink().contains(".zip")) {
                    File path = new File(m.getSavedPath());
                    path = path.getParentFile();
                    File extractedFolder = new File(path, m.getId());
                    // No folder yet: the row shows "Preparing" with the GIF, disables the button
                    // and starts extraction; each bind that finds the folder missing starts one,
                    // and zipListener receives the result.
                    if (!extractedFolder.exists()) {
                        ((LinearLayout) downloadViewHolder.binding.progressLayout).setVisibility(View.VISIBLE);
                        ((ProgressBar) downloadViewHolder.binding.progressBar).setVisibility(View.GONE);
                        ((GifImageView) downloadViewHolder.binding.loadingGif).setVisibility(View.VISIBLE);
                        downloadViewHolder.binding.speedText.setVisibility(View.GONE);
                        downloadViewHolder.binding.statusText.setText("Preparing");
                        ((TextView) downloadViewHolder.binding.percentText).setVisibility(View.GONE);
                        downloadViewHolder.binding.actionButtonText.setText(2132018775);
                        downloadViewHolder.binding.actionButton.setBackgroundResource(2131231190);
                        downloadViewHolder.binding.actionButtonText.setEnabled(false);
                        downloadViewHolder.binding.actionButton.setOnClickListener(new EmptyClickListener2());
                        ZipExtractor extractor = new ZipExtractor(22);
                        extractor.extractZip(new File(m.getSavedPath()), new File(new File(m.getSavedPath()).getParent() + "/" + m.getId()), zipListener, identifiedItem.content, context);
                    } else if (com.tornevo.core.activity.PlaylistFiles.findPlaylist(extractedFolder) == null) {
                        ((LinearLayout) downloadViewHolder.binding.progressLayout).setVisibility(View.VISIBLE);
                        ((ProgressBar) downloadViewHolder.binding.progressBar).setVisibility(View.GONE);
                        ((TextView) downloadViewHolder.binding.percentText).setVisibility(View.GONE);
                        ((GifImageView) downloadViewHolder.binding.loadingGif).setVisibility(View.VISIBLE);
                        downloadViewHolder.binding.speedText.setVisibility(View.GONE);
                        downloadViewHolder.binding.statusText.setText("Preparing");
                        downloadViewHolder.binding.actionButtonText.setText(2132018775);
                        downloadViewHolder.binding.actionButton.setBackgroundResource(2131231190);
                        downloadViewHolder.binding.actionButtonText.setEnabled(false);
                        downloadViewHolder.binding.actionButton.setOnClickListener(new EmptyClickListener2());
                        ZipExtractor extractor = new ZipExtractor(22);
                        extractor.extractZip(new File(m.getSavedPath()), new File(new File(m.getSavedPath()).getParent() + "/" + m.getId()), zipListener, identifiedItem.content, context);
                    } else {
                        downloadViewHolder.binding.actionButtonText.setText(2132018775);
                        downloadViewHolder.binding.actionButton.setBackgroundResource(2131232264);
                        ((LinearLayout) downloadViewHolder.binding.progressLayout).setVisibility(View.GONE);
                        downloadViewHolder.binding.percentText.setVisibility(View.VISIBLE);
                        downloadViewHolder.binding.actionButtonText.setEnabled(true);
                        // The expiry check comes after the button setup so that an expired
                        // download swaps in the retry text and shows the expired view.
                        if (DownloadListAdapter.isExpired(m))
                            showWaiting(downloadViewHolder);
                        else {
                            downloadViewHolder.binding.actionButtonText.setText(AppUtils.getString(2132018775));
                            downloadViewHolder.binding.expiredView.setVisibility(View.GONE);
                        }
                        // The mode passed here is 1 for extracted zip content and 0 for a plain
                        // file in the branch below.
                        downloadViewHolder.binding.actionButton.setOnClickListener(new DownloadClickListener(this, context, downloadViewHolder, m, 1));
                    }
                } else {
                    downloadViewHolder.binding.actionButtonText.setText(2132018775);
                    if (showActionIcons) {
                        ((TextView) downloadViewHolder.binding.iconLabel).setVisibility(View.VISIBLE);
                        downloadViewHolder.binding.actionIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131231681));
                    }
                    ((LinearLayout) downloadViewHolder.binding.progressLayout).setVisibility(View.GONE);
                    downloadViewHolder.binding.actionButtonText.setEnabled(true);
                    downloadViewHolder.binding.actionButton.setBackgroundResource(2131232264);
                    if (DownloadListAdapter.isExpired(m))
                        showWaiting(downloadViewHolder);
                    else {
                        downloadViewHolder.binding.actionButtonText.setText(AppUtils.getString(2132018775));
                        downloadViewHolder.binding.expiredView.setVisibility(View.GONE);
                    }
                    downloadViewHolder.binding.actionButton.setOnClickListener(new DownloadClickListener(this, context, downloadViewHolder, m, 0));
                }

                // A type string containing "1" marks a paid download; its course is synced with
                // the flag true only when its id is in paidCourseIds, and other types use
                // courseIds with the flag false.
                boolean paid = m.getType().contains("1");
                // Neither branch runs if the course id is in neither list or the list it would
                // need is null or empty.
                if (paid && !AppUtils.isNullOrEmpty(paidCourseIds) && paidCourseIds.contains(m.getCourseId())) {
                    courseSyncHelper.processDownload(identifiedItem.content);
                    courseSyncHelper.syncCourse(m.getCourseId(), true);
                } else if (!m.getType().contains("1") && !AppUtils.isNullOrEmpty(courseIds) && courseIds.contains(m.getCourseId())) {
                    courseSyncHelper.processDownload(identifiedItem.content);
                    courseSyncHelper.syncCourse(m.getCourseId(), false);
                }
                // Only an encryption value of exactly "0" is handed to the repository as
                // unencrypted.
                if ("0".equals(m.getEncryption())) {
                    downloadRepository.processUnencryptedDownload(identifiedItem.content);
                }
                // A finished download under 1024 bytes gets a toast and, one second later, a
                // CallbackRunnable with code 1; for example, a 512-byte file triggers both on
                // every bind.
                if (((DownloadTask) identifiedItem.content).totalBytes < 1024) {
                    Toast.makeText(downloadViewHolder.binding.root.getContext(), AppUtils.getString(2132017601), Toast.LENGTH_SHORT).show();
                    // The no-argument Handler uses the looper of the current thread, which during
                    // binding is the UI thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new CallbackRunnable(this, identifiedItem, 1), 1000L);
                }
                break;
            // stopped
            case 3:
                downloadViewHolder.binding.thumbnail.setAlpha(0.5f);
                ((LinearLayout) downloadViewHolder.binding.progressLayout).setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionButtonText.setText(2132018455);
                if (showActionIcons) {
                    ((TextView) downloadViewHolder.binding.iconLabel).setVisibility(View.GONE);
                    downloadViewHolder.binding.actionIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131231681));
                }
                downloadViewHolder.binding.actionButton.setOnClickListener(new ItemActionClickListener(this, identifiedItem, 1));
                break;
            case 9:
                downloadViewHolder.binding.thumbnail.setAlpha(0.5f);
                ((LinearLayout) downloadViewHolder.binding.progressLayout).setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionButtonText.setText(2132017500);
                if (showActionIcons) {
                    ((TextView) downloadViewHolder.binding.iconLabel).setVisibility(View.VISIBLE);
                    downloadViewHolder.binding.actionIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131231681));
                }
                downloadViewHolder.binding.actionButton.setOnClickListener(new ItemActionClickListener(this, identifiedItem, 3));
                break;
            default:
                break;
        }

        // The menu button gets a fresh listener on every bind, whatever the status, so it always
        // refers to the current item.
        ActionClickListener moreMenuClickListener = new ActionClickListener(this, context, identifiedItem, 23);
        ((TextView) downloadViewHolder.binding.menuButton).setOnClickListener(moreMenuClickListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout without attaching it; the RecyclerView attaches it later.
        View view = ActivityUtils.inflateLayout(parent, 2131558777, parent, false);
        DownloadViewHolder downloadViewHolder = new DownloadViewHolder(view);
        // id of the view that is looked up next, reported if it is missing
        int missingId = 2131361867;
        LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(2131361867, view);
        if (layout != null) {
            missingId = 2131361879;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131361879, view);
            if (textView != null) {
                missingId = 2131362473;
                LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(2131362473, view);
                if (secondLayout != null) {
                    missingId = 2131362477;
                    TextView secondText = (TextView) ViewFinder.findChildViewById(2131362477, view);
                    if (secondText != null) {
                        missingId = 2131362609;
                        TextView thirdText = (TextView) ViewFinder.findChildViewById(2131362609, view);
                        if (thirdText != null) {
                            missingId = 2131362861;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362861, view);
                            if (imageView != null) {
                                missingId = 2131362882;
                                GifImageView gifView = (GifImageView) ViewFinder.findChildViewById(2131362882, view);
                                if (gifView != null) {
                                    missingId = 2131362949;
                                    ImageView secondImage = (ImageView) ViewFinder.findChildViewById(2131362949, view);
                                    if (secondImage != null) {
                                        // The inflated root itself must be a LinearLayout; a
                                        // different root type fails with a ClassCastException
                                        // here, not with the missing-view error.
                                        LinearLayout rootLayout = (LinearLayout) view;
                                        missingId = 2131363628;
                                        TextView fourthText = (TextView) ViewFinder.findChildViewById(2131363628, view);
                                        if (fourthText != null) {
                                            missingId = 2131363631;
                                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131363631, view);
                                            if (progressBar != null) {
                                                missingId = 2131363765;
                                                TextView fifthText = (TextView) ViewFinder.findChildViewById(2131363765, view);
                                                if (fifthText != null) {
                                                    missingId = 2131363770;
                                                    TextView sixthText = (TextView) ViewFinder.findChildViewById(2131363770, view);
                                                    if (sixthText != null) {
                                                        missingId = 2131364085;
                                                        TextView seventhText = (TextView) ViewFinder.findChildViewById(2131364085, view);
                                                        if (seventhText != null) {
                                                            missingId = 2131364403;
                                                            TextView eighthText = (TextView) ViewFinder.findChildViewById(2131364403, view);
                                                            if (eighthText != null) {
                                                                missingId = 2131364493;
                                                                TextView ninthText = (TextView) ViewFinder.findChildViewById(2131364493, view);
                                                                if (ninthText != null) {
                                                                    // The binding is created only when every lookup has
                                                                    // succeeded, so a holder returned from here always
                                                                    // has a complete binding.
                                                                    downloadViewHolder.binding = new ItemDownloadBinding(rootLayout, layout, textView, secondLayout,
                                                                            secondText, thirdText, imageView, gifView, secondImage, fourthText,
                                                                            progressBar, fifthText, sixthText, seventhText, eighthText, ninthText);
                                                                    return downloadViewHolder;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of that id is put into
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Inserts a task or replaces the content of an existing entry, matching by id against the
     * master list, not against the list on screen.
     */
    public final void addOrUpdate(DisplayText task) {
        boolean exists = false;
        int index = 0;
        IdentifiedItem identifiedItem = null;

        for (; index < this.completedItems.size(); index++) {
            identifiedItem = this.completedItems.get(index);
            if (identifiedItem.key == ((DownloadTask) task).id) {
                exists = true;
                break;
            }
        }

        if (!exists) {
            // New entries start with the "unknown" markers -1 and 0 for time remaining and speed,
            // which onBindViewHolder shows as blank fields.
            identifiedItem = new IdentifiedItem();
            identifiedItem.timeRemaining = -1;
            identifiedItem.speed = 0;
            identifiedItem.key = ((DownloadTask) task).id;
            identifiedItem.content = task;
            // Added to both lists and announced as inserted at the end of items.
            items.add(identifiedItem);
            completedItems.add(identifiedItem);
            notifyItemInserted(items.size() - 1);
        } else {
            identifiedItem.content = task;
            // An entry hidden by the current filter gives index -1, so the lists are updated but
            // no row is refreshed.
            index = items.indexOf(identifiedItem);
            if (index >= 0) notifyItemChanged(index);
        }
    }

    /**
     * Marks a row as expired: the button shows the configured retry text, stays enabled, and the
     * expired overlay is made visible.
     */
    public final void showWaiting(DownloadViewHolder downloadViewHolder) {
        downloadViewHolder.binding.root.getContext();
        downloadViewHolder.binding.actionButtonText.setText(retryText);
        downloadViewHolder.binding.actionButton.setEnabled(true);
        downloadViewHolder.binding.expiredView.setVisibility(View.VISIBLE);
    }

    /**
     * An empty query restores every entry. Otherwise an entry is kept when its model has a name
     * containing the query, ignoring case, and its status is COMPLETED; for example "ch" matches a
     * name like "Chapter 1".
     */
    public final void filter(String charText) {
        this.items.clear();
        if (charText.isEmpty()) {
            this.items.addAll(this.completedItems);
        } else {
            filteredItems.clear();
            for (int i = 0; i < completedItems.size(); i++) {
                NewDownloadModel model = downloadRepository.getDownloadModel(((DownloadTask) completedItems.get(i).content).key);
                if (model != null && !AppUtils.isNullOrEmpty(model.getName()) && model.getName().toLowerCase().contains(charText.toLowerCase()) && ((DownloadTask) completedItems.get(i).content).status == DownloadStatus.COMPLETED) {
                    AppLogger.log(completedItems.get(i).toString());
                    filteredItems.add(completedItems.get(i));
                }
            }
            this.items.addAll(filteredItems);
        }
        // The repository is told the new visible count before the full refresh.
        downloadRepository.onItemCountChanged(items.size());
        notifyDataSetChanged();
    }

    /**
     * Applies live progress for one task. Any filter is dropped first, so the update is shown
     * against the full list.
     */
    public final void updateProgress(DisplayText model, long timeRemaining, long speed) {
        downloadRepository.setSearchText("");
        // A size difference is the only sign of an active filter, and only then is a full refresh
        // needed.
        boolean wasFiltered = this.items.size() != this.completedItems.size();
        this.items.clear();
        this.items.addAll(this.completedItems);
        if (wasFiltered) notifyDataSetChanged();
        // items now has the same contents and order as completedItems, so index i is valid in both
        // lists when removing below.
        for (int i = 0; i < this.items.size(); i++) {
            IdentifiedItem identifiedItem = this.items.get(i);
            if (identifiedItem.key == ((DownloadTask) model).id) {
                int ordinal = ((DownloadTask) model).status.ordinal();
                // statuses 7 and 8 take the entry out of the list
                if (ordinal != 7 && ordinal != 8) {
                    identifiedItem.content = model;
                    identifiedItem.timeRemaining = timeRemaining;
                    identifiedItem.speed = speed;
                    notifyItemChanged(i);
                } else {
                    this.items.remove(i);
                    this.completedItems.remove(i);
                    notifyItemRemoved(i);
                    downloadRepository.onItemCountChanged(this.items.size());
                }
                // Stops after the first matching key; an id with no entry changes nothing beyond
                // clearing the filter.
                return;
            }
        }
    }
}
