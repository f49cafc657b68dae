/*
 * Routes many unrelated button clicks through one listener: the integer kind picks a branch, and
 * that branch casts host and extra to the types it expects before acting. Callers must pair each
 * kind with objects of the matching types, since a mismatch only fails as a ClassCastException
 * when the click happens. Most branches dismiss a dialog, snackbar or sheet, then start an
 * activity, call into a fragment or view model, or show a toast. Any kind outside 0 to 18 falls to
 * the default branch.
 */
package com.tornevo.core.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.Locale;

import databinding.CardBinding;
import chat.MessageAttachment;
import config.AppConfig;
import common.EventTracker;
import common.ProgressHandler;
import payments.DownloadHandler;

public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Selects the branch in onClick and fixes how host and extra are read.
   */
  public final int kind;
  /**
   * Usually the fragment or owner the branch acts on, but in kinds 12 to 14 it holds the test
   * model instead.
   */
  public final Object host;
  /**
   * Second argument whose type depends on kind, such as a dialog, model, view, drawable or
   * binding; it may also be unused, as in kind 9's sibling kinds.
   */
  public final Object extra;

  public ClickDispatcher(final int kind, final Object host, final Object extra) {
    this.kind = kind;
    this.host = host;
    this.extra = extra;
  }

  @Override
  public void onClick(final View v) {
    final Object h = this.host;
    final Object e = this.extra;
    switch (this.kind) {
      case 0: {
        final AdapterFolderCourseChatModel model = (AdapterFolderCourseChatModel) h;
        final Button button = (Button) e;
        final String status = model.getStreamStatus();
        // Lowercasing with Locale.ROOT makes "Upcoming" or "UPCOMING" match, and a null status
        // stays null so it reaches the final else.
        final String normalized = status == null ? null : status.toLowerCase(Locale.ROOT);
        if ("upcoming".equals(normalized)) {
          Toast.makeText(button.getContext(), "Video is not live yet", Toast.LENGTH_SHORT).show();
        } else if ("live".equals(normalized)) {
          // The live state always ends in a NullPointerException.
          throw null;
        } else {
          // Any status other than upcoming or live, including null or an unknown value, is
          // reported as ended.
          Toast.makeText(button.getContext(), "Live Video is ended", Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case 1: {
        final Snackbar snackbar = (Snackbar) h;
        ((View.OnClickListener) e).onClick(v);
        snackbar.dismiss();
        break;
      }
      case 2: {
        final com.stfalcon.chatkit.messages.MessagesListAdapter holder = (com.stfalcon.chatkit.messages.MessagesListAdapter) h;
        final MessageAttachment attachment = (MessageAttachment) ((com.stfalcon.chatkit.messages.MessagesListAdapter.Wrapper) e).item;
        break;
      }
      case 3: {
        final app.ui.BaseFragment fr = (app.ui.BaseFragment) h;
        ((Dialog) e).dismiss();
        final String link = AppConfig.getUrl();
        if (AppUtils.isNullOrEmpty(link)) {
          Toast.makeText(fr.context, "Url is empty", Toast.LENGTH_SHORT).show();
        } else {
          fr.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        }
        break;
      }
      case 4: {
        final app.ui.CourseUpsellFragment fr = (app.ui.CourseUpsellFragment) h;
        // Checking isShowing avoids dismissing a dialog that is already closed.
        if (fr.upSellDialog.isShowing()) fr.upSellDialog.dismiss();
        // The selected upsell items are stored as JSON before continuing; apply writes in the
        // background, so continueWithCourse does not wait for the disk write.
        fr.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fr.upSellSelectedItems)).apply();
        final CourseModel model = (CourseModel) e;
        fr.continueWithCourse(model);
        break;
      }
      case 5: {
        final app.ui.CourseUpsellFragment fr = (app.ui.CourseUpsellFragment) h;
        // The stored token is cleared at once, while the Google sign-out finishes asynchronously
        // in the listener below; the dialog is dismissed without waiting for it.
        fr.setSignInToken("");
        fr.googleSignInClient.signOut().addOnCompleteListener(fr.activity, new com.tornevo.core.activity.TaskCompleteListener(14));
        ((androidx.appcompat.app.AlertDialog) e).dismiss();
        break;
      }
      case 6: {
        final app.ui.LiveUpsellFragment fr = (app.ui.LiveUpsellFragment) h;
        if (fr.upSellDialog.isShowing()) fr.upSellDialog.dismiss();
        fr.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fr.upSellSelectedItems)).apply();
        final CourseModel model = (CourseModel) e;
        fr.continueWithCourse(model);
        break;
      }
      case 7: {
        final app.ui.SearchFragment fr = (app.ui.SearchFragment) h;
        // With an empty query the click does nothing, so the keyboard is only hidden when a search
        // was actually reset.
        if (!fr.searchQuery.isEmpty()) {
          fr.search("");
          final InputMethodManager input = (InputMethodManager) fr.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
          // The window token comes from the view passed as extra, not from the clicked view.
          input.hideSoftInputFromWindow(((View) e).getWindowToken(), 0);
        }
        break;
      }
      case 8: {
        final app.ui.ChatSearchFragment fr = (app.ui.ChatSearchFragment) h;
        if (!fr.searchQuery.isEmpty()) {
          fr.search("");
          final InputMethodManager input = (InputMethodManager) fr.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
          input.hideSoftInputFromWindow(((View) e).getWindowToken(), 0);
        }
        break;
      }
      case 9: {
        final app.ui.QuizFragment fr = (app.ui.QuizFragment) h;
        final Dialog dialog = new Dialog(fr.requireContext());
        dialog.setCancelable(true);
        dialog.setContentView(2131559263);
        final Button submit = dialog.findViewById(2131364279);
        final TextView optionOne = dialog.findViewById(2131364280);
        final TextView optionTwo = dialog.findViewById(2131364277);
        final TextView optionThree = dialog.findViewById(2131364278);
        final EditText optionFour = dialog.findViewById(2131363780);
        // The drawable from extra goes on the end side of the first three options only; the fourth
        // option is a text field and gets none.
        Drawable drawable = (Drawable) e;
        optionOne.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        optionTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        optionThree.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        // A one-element array gives the option listeners and the submit listener one shared,
        // mutable flag, starting at false.
        Boolean[] states = new Boolean[]{false};
        optionOne.setOnClickListener(new app.ui.OptionClickListener(fr, optionOne, optionTwo, optionThree, optionFour, states, 0));
        optionTwo.setOnClickListener(new app.ui.OptionClickListener(fr, optionOne, optionTwo, optionThree, optionFour, states, 1));
        optionThree.setOnClickListener(new app.ui.OptionClickListener(fr, optionOne, optionTwo, optionThree, optionFour, states, 2));
        submit.setOnClickListener(new com.tornevo.core.adapter.ClickDispatchListener(fr, states, optionFour, dialog, 7));
        dialog.show();
        break;
      }
      case 10: {
        final app.ui.QuizFragment fr = (app.ui.QuizFragment) h;
        ((Dialog) e).dismiss();
        // The dialog closes before submission starts, so it cannot be tapped twice during the
        // request.
        fr.quizMainViewModel.submitQuiz();
        break;
      }
      case 11: {
        final app.ui.PopUpFragment fr = (app.ui.PopUpFragment) h;
        // The popup is dismissed before the flag is parsed, so it closes even when the flag is not
        // a number and parseInt throws NumberFormatException.
        fr.popUpDialog.dismiss();
        final PopUpModel model = (PopUpModel) e;
        // Each flag opens a different screen: 1 passes id and url, 2 passes id only, 3 passes
        // title and url with is_slider set, and 4 passes nothing; any other number only closes the
        // popup.
        switch (Integer.parseInt(model.getTypeFlag())) {
          case 1: {
            Intent intent = new Intent(fr.activity, com.tornevo.core.activity.SliderCourseActivity.class);
            intent.putExtra("type", model.getTypeFlag());
            intent.putExtra("id", model.getId());
            intent.putExtra("url", model.getUrl());
            intent.putExtra("is_notification", false);
            fr.startActivity(intent);
            break;
          }
          case 2: {
            Intent intent = new Intent(fr.activity, com.tornevo.core.activity.SliderTestSeriesActivity.class);
            intent.putExtra("type", model.getTypeFlag());
            intent.putExtra("id", model.getId());
            intent.putExtra("is_notification", false);
            fr.startActivity(intent);
            break;
          }
          case 3: {
            Intent intent = new Intent(fr.activity, com.tornevo.core.activity.YoutubePlayer2Activity.class);
            intent.putExtra("title", model.getTitle());
            intent.putExtra("url", model.getUrl());
            intent.putExtra("is_notification", false);
            intent.putExtra("is_slider", true);
            fr.startActivity(intent);
            break;
          }
          case 4: {
            fr.startActivity(new Intent(fr.activity, com.tornevo.core.activity.CourseActivity.class));
            break;
          }
          default: {
            break;
          }
        }
        break;
      }
      case 12: {
        // Here host holds the model and extra the fragment, the reverse of most kinds.
        final TestTitleModel model = (TestTitleModel) h;
        final app.ui.TestSeriesTitleFragment fr = (app.ui.TestSeriesTitleFragment) e;
        // Only the exact string "1" allows fetching the attempt; null, "0" or any other value
        // shows the toast.
        if ("1".equals(model.getShowResult())) {
          fr.testSeriesViewModel.getTestAttempt(fr, model);
        } else {
          Toast.makeText(fr.context, fr.requireActivity().getResources().getString(2132018547), Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case 13: {
        final TestTitleModel model = (TestTitleModel) h;
        final app.ui.TestSeriesListFragment fr = (app.ui.TestSeriesListFragment) e;
        if ("1".equals(model.getShowResult())) {
          fr.testSeriesViewModel.getTestAttempt(fr, model);
        } else {
          Toast.makeText(fr.context, fr.requireActivity().getResources().getString(2132018547), Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case 14: {
        final TestTitleModel model = (TestTitleModel) h;
        final app.ui.TestSeriesSubjectFragment fr = (app.ui.TestSeriesSubjectFragment) e;
        if ("1".equals(model.getShowResult())) {
          fr.testSeriesViewModel.getTestAttempt(fr, model);
        } else {
          Toast.makeText(fr.context, fr.requireActivity().getResources().getString(2132018547), Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case 15: {
        final app.ui.BundleUpsellFragment fr = (app.ui.BundleUpsellFragment) h;
        if (fr.upSellDialog.isShowing()) fr.upSellDialog.dismiss();
        fr.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fr.upSellSelectedItems)).apply();
        fr.continueWithCourse((CourseModel) e);
        break;
      }
      case 16: {
        final TestSeriesCategoriesFragment fr = (TestSeriesCategoriesFragment) h;
        // Reloading the full category list and clearing the search box go together, so the list
        // and the empty field stay in step.
        fr.testSeriesViewModel.getTestSeriesCategories(fr);
        final CardBinding binding = (CardBinding) e;
        binding.searchField.getText().clear();
        // GONE also removes the clear button from layout, as the field now has nothing to clear.
        binding.clearButton.setVisibility(View.GONE);
        break;
      }
      case 17: {
        final app.ui.SubjectiveResultFragment fr = (app.ui.SubjectiveResultFragment) h;
        Intent pdf = new Intent(fr.activity, PdfViewerActivity.class);
        pdf.putExtra("url", ((TestSubjectiveResultModel) e).getResponsePdfLink());
        // The title comes from the view model's selected subjective test, while the PDF link comes
        // from the result model in extra.
        pdf.putExtra("title", fr.viewModel.getSelectedTestSubjective().getTitle());
        pdf.putExtra("save_flag", "1");
        fr.activity.startActivity(pdf);
        break;
      }
      case 18: {
        final EventTracker et = (EventTracker) h;
        ((ProgressHandler) et.handler).handle();
        ((BottomSheetDialog) e).dismiss();
        break;
      }
      default: {
        ((Dialog) h).dismiss();
        final DownloadHandler dh = (DownloadHandler) e;
        dh.context.startActivity(new Intent(dh.context, SettingActivity.class));
        break;
      }
    }
  }
}
