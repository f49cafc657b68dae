/*
 * One click listener class serves many rows. The constructor stores a target object and an action
 * number, and onClick switches on that number to decide how to cast the target and what to do.
 * Most actions forward the click by calling performClick or callOnClick on a view held by the
 * target, so the row reacts as if that inner view were tapped. The other actions open a fragment,
 * start an activity, dismiss a dialog or show a toast. The target must match the type that the
 * chosen case casts to, or onClick throws ClassCastException.
 */
package com.tornevo.core.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import databinding.CategoryBinding;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.AppUtils;

import downloads.DownloadHandler;

import fragments.FullSolutionFragment;

import databinding.CardItemBinding;
import bindings.SingleTileBinding;
import itemviews.ItemRowBinding;
import bindings.RelativeCardBinding;

import tiles.ListItemBinding;

import navigation.FragmentNavigator;

import databinding.BannerBinding;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 28 each have their own case, and every other
     * value falls to the default.
     */
    public final int actionType;
    /**
     * Its runtime type must match the cast used by the case for actionType.
     */
    public final Object target;

    public ClickHandler(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // Case 0 reads the question at the holder's current adapter position, so it must
                // run while the holder is bound; otherwise getAdapterPosition returns NO_POSITION
                // (-1) and list.get throws.
                QuizQuestionViewHolder quizQuestionViewHolder = (QuizQuestionViewHolder) target;
                QuizQuestionAdapter quizQuestionAdapter = quizQuestionViewHolder.adapter;
                Context context = quizQuestionAdapter.context;
                List list = quizQuestionAdapter.questions;
                QuizQuestionsModel question = (QuizQuestionsModel) list.get(quizQuestionViewHolder.getAdapterPosition());
                FullSolutionFragment fullSolutionFragment = new FullSolutionFragment();
                fullSolutionFragment.question = question;
                // The adapter's position field is passed to FragmentNavigator.show, together with
                // the tag that identifies the fragment.
                FragmentNavigator.show(context, quizQuestionAdapter.position, fullSolutionFragment, "FullSolutionFragment");
                break;
            case 1:
                ((CourseCardViewHolder2) target).card.callOnClick();
                break;
            case 2:
                FeedItemViewHolder feedItemViewHolder = (FeedItemViewHolder) target;
                ((CardView) feedItemViewHolder.binding.card).callOnClick();
                break;
            case 3:
                ((Button) ((OfflineCourseViewHolder) target).binding.actionButton).performClick();
                break;
            case 4:
                ((sectionviews.AccessTokenManager) target).nameText.callOnClick();
                break;
            case 5:
                FreeClassVideoHolder freeClassVideoHolder = (FreeClassVideoHolder) target;
                freeClassVideoHolder.binding.actionView.performClick();
                break;
            case 6:
                ((YoutubeClassAdapter) target).dialog.dismiss();
                break;
            case 7:
                ((ClickableRowHolder) target).clickView.performClick();
                break;
            case 8:
                CategoryBinding categoryBinding = (CategoryBinding) target;
                ((LinearLayout) categoryBinding.root).getContext().startActivity(new Intent(((LinearLayout) categoryBinding.root).getContext(), PreferenceCategoryActivity.class));
                break;
            case 9:
                ((Button) ((DownloadHandler) target).downloadButton).callOnClick();
                break;
            case 10:
                BannerBinding bannerBinding = (BannerBinding) target;
                ((CardView) bannerBinding.cardView).performClick();
                break;
            case 11:
                Context context1 = ((MultiTypeListAdapter) target).context;
                // Shows a short toast from a string resource; case 24 shows the same resource,
                // fetched through AppUtils.getString.
                ActivityUtils.showToastFromResource(context1, 2132018739, context1, Toast.LENGTH_SHORT);
                break;
            case 12:
                ((MediaViewHolder) target).actionButton.performClick();
                break;
            case 13:
                ((SingleTileBinding) target).root.performClick();
                break;
            case 14:
                ((RelativeCardBinding) target).root.performClick();
                break;
            case 15:
                ((SingleTileBinding) target).root.performClick();
                break;
            case 16:
                ((CardItemBinding) target).root.performClick();
                break;
            case 17:
                LinearLayout linearLayout = (LinearLayout) ((ListItemBinding) target).root;
                linearLayout.performClick();
                break;
            case 18:
                ((SingleTileBinding) target).root.performClick();
                break;
            case 19:
                ((CardItemBinding) target).root.performClick();
                break;
            case 20:
                ((RelativeCardBinding) target).root.performClick();
                break;
            case 21:
                ((dialogs.BookSelectionDialogBinding) target).root.callOnClick();
                break;
            case 22:
                ((questionviews.QuizQuestionViewModel) target).root.callOnClick();
                break;
            case 23:
                ((MediaRowViewHolder) target).actionButton.performClick();
                break;
            case 24:
                ItemViewHolder4 holder = (ItemViewHolder4) target;
                // The toast is attached to the activity held by the holder's listener.
                Toast.makeText(holder.listener.activity, AppUtils.getString(2132018739), Toast.LENGTH_SHORT).show();
                break;
            case 25:
                LinearLayout linearLayout3 = (LinearLayout) ((courseviews.DetailItemBinding) target).container;
                linearLayout3.callOnClick();
                break;
            case 26:
                CardHolder cardHolder = (CardHolder) target;
                ((CardView) cardHolder.binding.card).performClick();
                break;
            case 27:
                PdfVideoViewHolder pdfVideoViewHolder = (PdfVideoViewHolder) target;
                pdfVideoViewHolder.clickView.performClick();
                break;
            case 28:
                ((Dialog) ((LiveVideoAdapter) target).dialog).dismiss();
                break;
            default:
                // Any actionType outside 0 to 28 lands here, so the target must then be an
                // ItemRowBinding.
                ItemRowBinding itemRowBinding = (ItemRowBinding) target;
                itemRowBinding.actionView.callOnClick();
                break;
        }
    }
}
