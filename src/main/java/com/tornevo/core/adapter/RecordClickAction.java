/*
 * Runs the click handling for a recorded-class row as a Kotlin Function0, for one of three adapter
 * types chosen by kind. Every handler follows the same path. For an unlocked record it reports the
 * row position to the adapter's listener, then branches on the live status to warn, start
 * playback, show a quality picker dialog or request video details. For a locked record it runs a
 * launcher, opens a memberships screen or asks for purchase. Handlers read and write the adapter's
 * public state, such as its selected record and its dialog.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import databinding.QualityDialogBinding;
import kotlin.jvm.functions.Function0;
import listeners.StreamListener;
import listeners.VideoViewListener;
import logging.AppLogger;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.List;

public final class RecordClickAction implements Function0 {
   /**
    * Selects the handler and the adapter type it casts to: 0 expects a RecordAdapter, 1 an
    * AllRecordAdapter, and any other value a RecordListAdapter; a mismatch makes the cast throw
    * ClassCastException.
    */
   public final int kind;
   public final int position;
   public final AllRecordModel record;
   public final RecyclerView.Adapter adapter;
   /**
    * Fixed when the action is created; a later change to the row's lock state does not reach this
    * action.
    */
   public final boolean locked;

   public RecordClickAction(boolean locked, RecyclerView.Adapter adapter, int position, AllRecordModel record, int kind) {
      this.kind = kind;
      this.locked = locked;
      this.adapter = adapter;
      this.position = position;
      this.record = record;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return this.handleAllRecordClick();
      case 1:
         return this.handleFolderRecordClick();
      default:
         return this.handlePaidRecordClick();
      }
   }

   private Unit handleAllRecordClick() {
      boolean locked = this.locked;
      RecordAdapter adapter = (RecordAdapter)this.adapter;
      int position = this.position;
      AllRecordModel record = this.record;
      VideoViewListener videoListener;
      if(!locked) {
         // The position is reported before any status check, so the listener gets it even when the
         // click only shows a toast.
         if(adapter.streamListener != null) {
            adapter.streamListener.setVideoPosition(position);
         }

         // Status "2" gives a warning toast, "0" takes the playback path below, and any other
         // value takes the video-details request; a null status throws NullPointerException.
         boolean notLiveYet = record.getLiveStatus().equals("2");
         Activity activity = adapter.activity;
         if(notLiveYet) {
            Toast.makeText(activity, "Video is not yet live", Toast.LENGTH_SHORT).show();
         } else if(record.getLiveStatus().equals("0")) {
            // When useAltPlayer is false, a status-0 record only shows the transcoding toast.
            if(adapter.useAltPlayer) {
               // Stored on the adapter before the link checks, so it is set even when playback
               // does not start.
               adapter.selectedModel = record;
               List streamLinks = record.getLiveStreamLinks();
               // With neither a file link nor stream links there is nothing to play, so only a
               // string-resource toast is shown.
               if(AppUtils.isNullOrEmpty(record.getFileLink()) && AppUtils.isNullOrEmpty(streamLinks)) {
                  Toast.makeText(activity, AppUtils.getString(2132018359), Toast.LENGTH_SHORT).show();
               } else if(!AppUtils.isNullOrEmpty(record.getFileLink())) {
                  // The suffix test is case-sensitive: index.m3u8 matches, INDEX.M3U8 does not.
                  boolean isHls = StringsKt.endsWith(record.getFileLink(), ".m3u8", false);
                  // Example: a file link ending in index.m3u8 with three stream links saves their
                  // quality list, then either plays the user's quality directly or opens the
                  // picker; an .mp4 link, or an .m3u8 link with no stream links, plays the file
                  // link as is.
                  if(isHls && !AppUtils.isNullOrEmpty(streamLinks)) {
                     AppLogger.log();
                     AppUtils.saveQualities(AppUtils.getQualityList(streamLinks));
                     if(adapter.downloadEnabled) {
                        LiveStreamModel quality = AppUtils.getUserLiveStreamQualityModel(streamLinks);
                        // The chosen quality is saved as JSON under CURRENT_QUALITY before
                        // streaming starts, so the stored choice matches the path passed on.
                        AppUtils.getPreferences(activity).edit().putString("CURRENT_QUALITY", (new Gson()).toJson(quality)).apply();
                        adapter.startStreaming(record, quality.getPath(), "", false);
                     } else if(!activity.isFinishing()) {
                        QualityDialogBinding binding = adapter.getBinding();
                        // The binding root becomes the dialog content first. Then its list gets a
                        // layout manager and a FreeClassAdapter over the same stream links, and
                        // its close button gets a dismiss listener, all before show.
                        adapter.dialog.setContentView(binding.root);
                        Window window = adapter.dialog.getWindow();
                        window.setBackgroundDrawableResource(17170445);
                        FreeClassAdapter qualityAdapter = new FreeClassAdapter(streamLinks, record, adapter);
                        adapter.getBinding().qualityList.setLayoutManager(new LinearLayoutManager(activity));
                        adapter.getBinding().qualityList.setAdapter(qualityAdapter);
                        adapter.getBinding().closeButton.setOnClickListener(new DialogDismissListener2(adapter, 4));
                        adapter.dialog.show();
                     }
                  } else {
                     AppLogger.log();
                     adapter.startStreaming(record, record.getFileLink(), "", false);
                  }
               } else {
                  AppLogger.log();
                  adapter.startStreaming(record, record.getFileLink(), "", false);
               }
            } else {
               Toast.makeText(activity, "Transcoding in progress. Video will be live soon", Toast.LENGTH_SHORT).show();
            }
         } else if(adapter.videoViewListener != null) {
            videoListener = adapter.videoViewListener;
            String courseId = record.getCourseId();
            String ytFlag = String.valueOf(record.getYtFlag());
            String id = record.getId();
            videoListener.getVideoDetailsById(adapter, courseId, ytFlag, id, record.getFolderWiseCourse());
         }
      } else if(record.getFolderWiseCourse().equals("1")) {
         adapter.activityLauncher.invoke();
      }

      return Unit.INSTANCE;
   }

   /**
    * Same flow as the first handler, on an AllRecordAdapter: showDownloadOptions gates playback,
    * isQualityPickerEnabled chooses direct play over the picker, and playStream starts playback.
    */
   private Unit handleFolderRecordClick() {
      boolean locked = this.locked;
      AllRecordAdapter adapter = (AllRecordAdapter)this.adapter;
      int position = this.position;
      AllRecordModel record = this.record;
      VideoViewListener videoListener;
      if(!locked) {
         StreamListener streamListener = adapter.qualityListener;
         if(streamListener != null) {
            streamListener.setVideoPosition(position);
         }

         boolean notLiveYet = record.getLiveStatus().equals("2");
         Activity activity = adapter.activity;
         if(notLiveYet) {
            Toast.makeText(activity, "Video is not yet live", Toast.LENGTH_SHORT).show();
         } else if(record.getLiveStatus().equals("0")) {
            if(adapter.showDownloadOptions) {
               adapter.selectedModel = record;
               List streamLinks = record.getLiveStreamLinks();
               if(AppUtils.isNullOrEmpty(record.getFileLink()) && AppUtils.isNullOrEmpty(streamLinks)) {
                  Toast.makeText(activity, AppUtils.getString(2132018359), Toast.LENGTH_SHORT).show();
               } else if(!AppUtils.isNullOrEmpty(record.getFileLink())) {
                  boolean isHls = StringsKt.endsWith(record.getFileLink(), ".m3u8", false);
                  if(isHls && !AppUtils.isNullOrEmpty(streamLinks)) {
                     AppLogger.log();
                     AppUtils.saveQualities(AppUtils.getQualityList(streamLinks));
                     if(adapter.isQualityPickerEnabled) {
                        LiveStreamModel quality = AppUtils.getUserLiveStreamQualityModel(streamLinks);
                        AppUtils.getPreferences(activity).edit().putString("CURRENT_QUALITY", (new Gson()).toJson(quality)).apply();
                        adapter.playStream(record, quality.getPath(), "", false);
                     } else if(!activity.isFinishing()) {
                        QualityDialogBinding binding = adapter.getQualityBinding();
                        adapter.dialog.setContentView(binding.root);
                        Window window = adapter.dialog.getWindow();
                        window.setBackgroundDrawableResource(17170445);
                        FreeClassAdapter qualityAdapter = new FreeClassAdapter(streamLinks, record, adapter);
                        adapter.getQualityBinding().qualityList.setLayoutManager(new LinearLayoutManager(activity));
                        adapter.getQualityBinding().qualityList.setAdapter(qualityAdapter);
                        adapter.getQualityBinding().closeButton.setOnClickListener(new DialogDismissClickListener(adapter, 4));
                        adapter.dialog.show();
                     }
                  } else {
                     AppLogger.log();
                     adapter.playStream(record, record.getFileLink(), "", false);
                  }
               } else {
                  AppLogger.log();
                  adapter.playStream(record, record.getFileLink(), "", false);
               }
            } else {
               Toast.makeText(activity, "Transcoding in progress. Video will be live soon", Toast.LENGTH_SHORT).show();
            }
         } else if(adapter.videoViewListener != null) {
            videoListener = adapter.videoViewListener;
            String courseId = record.getCourseId();
            String ytFlag = String.valueOf(record.getYtFlag());
            String id = record.getId();
            videoListener.getVideoDetailsById(adapter, courseId, ytFlag, id, record.getFolderWiseCourse());
         }
      } else if(record.getFolderWiseCourse().equals("1")) {
         // A locked record with folder flag "1" opens FolderCoursesActivity titled Memberships
         // from the adapter's context; other locked records are ignored.
         adapter.context.startActivity((new Intent(adapter.context, FolderCoursesActivity.class)).putExtra("title", "Memberships"));
      }

      return Unit.INSTANCE;
   }

   /**
    * Same flow on a RecordListAdapter: showAnyQuiz gates playback, directPlayEnabled picks direct
    * play, selectedRecord holds the clicked record, and the close button gets a
    * QualityCancelListener of kind 5.
    */
   private Unit handlePaidRecordClick() {
      boolean locked = this.locked;
      RecordListAdapter adapter = (RecordListAdapter)this.adapter;
      int position = this.position;
      AllRecordModel record;
      VideoViewListener videoListener;
      if(!locked) {
         if(adapter.qualityListener != null) {
            adapter.qualityListener.setVideoPosition(position);
         }

         // The record is read only on the unlocked path; the locked branch needs nothing but the
         // adapter's context.
         record = this.record;
         boolean notLiveYet = record.getLiveStatus().equals("2");
         Activity activity = adapter.activity;
         if(notLiveYet) {
            Toast.makeText(activity, "Video is not yet live", Toast.LENGTH_SHORT).show();
         } else if(record.getLiveStatus().equals("0")) {
            if(adapter.showAnyQuiz) {
               adapter.selectedRecord = record;
               List streamLinks = record.getLiveStreamLinks();
               if(AppUtils.isNullOrEmpty(record.getFileLink()) && AppUtils.isNullOrEmpty(streamLinks)) {
                  Toast.makeText(activity, AppUtils.getString(2132018359), Toast.LENGTH_SHORT).show();
               } else if(!AppUtils.isNullOrEmpty(record.getFileLink())) {
                  boolean isHls = StringsKt.endsWith(record.getFileLink(), ".m3u8", false);
                  if(isHls && !AppUtils.isNullOrEmpty(streamLinks)) {
                     AppLogger.log();
                     AppUtils.saveQualities(AppUtils.getQualityList(streamLinks));
                     if(adapter.directPlayEnabled) {
                        LiveStreamModel quality = AppUtils.getUserLiveStreamQualityModel(streamLinks);
                        AppUtils.getPreferences(activity).edit().putString("CURRENT_QUALITY", (new Gson()).toJson(quality)).apply();
                        adapter.startStreaming(record, quality.getPath(), "", false);
                     } else if(!activity.isFinishing()) {
                        QualityDialogBinding binding = adapter.getQualityBinding();
                        adapter.dialog.setContentView(binding.root);
                        Window window = adapter.dialog.getWindow();
                        window.setBackgroundDrawableResource(17170445);
                        FreeClassAdapter qualityAdapter = new FreeClassAdapter(streamLinks, record, adapter);
                        adapter.getQualityBinding().qualityList.setLayoutManager(new LinearLayoutManager(activity));
                        adapter.getQualityBinding().qualityList.setAdapter(qualityAdapter);
                        adapter.getQualityBinding().closeButton.setOnClickListener(new QualityCancelListener(adapter, 5));
                        adapter.dialog.show();
                     }
                  } else {
                     AppLogger.log();
                     adapter.startStreaming(record, record.getFileLink(), "", false);
                  }
               } else {
                  AppLogger.log();
                  adapter.startStreaming(record, record.getFileLink(), "", false);
               }
            } else {
               Toast.makeText(activity, "Transcoding in progress. Video will be live soon", Toast.LENGTH_SHORT).show();
            }
         } else if(adapter.videoViewUpdater != null) {
            videoListener = adapter.videoViewUpdater;
            String courseId = record.getCourseId();
            String ytFlag = String.valueOf(record.getYtFlag());
            String id = record.getId();
            videoListener.getVideoDetailsById(adapter, courseId, ytFlag, id, record.getFolderWiseCourse());
         }
      } else {
         // Unlike the other handlers, every locked record here gets a purchase toast, whatever its
         // folder flag.
         Toast.makeText(adapter.context, "Please purchase to access content", Toast.LENGTH_SHORT).show();
      }

      return Unit.INSTANCE;
   }
}
