/*
 * Runnable with two fixed setups, each picked by which constructor builds it. The first
 * constructor sets id 0 and passes an HTTP Response, an ImageHelperViewModel, a File, a String and
 * an UploadListener to UploadResponseHandler. The second sets id 1 and passes a TestViewModel, a
 * FooterViewHolder, two Strings and an UpdateTestAttemptRequestModel to
 * TestViewModel.lambda$uploadAnswerFile$7.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Response;

import com.tornevo.core.model.UpdateTestAttemptRequestModel;

import java.io.File;

import listeners.FooterViewHolder;
import listeners.UploadListener;

public final /* synthetic */ class UploadRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ Object f$4;

    /**
     * Id 0 always comes from this constructor. run casts each slot back to the type stored here.
     */
    public /* synthetic */ UploadRunnable(Response response, ImageHelperViewModel imageHelperViewModel, File file, String str, UploadListener uploadListener) {
        this.$r8$classId = 0;
        this.f$0 = response;
        this.f$1 = imageHelperViewModel;
        this.f$2 = file;
        this.f$3 = str;
        this.f$4 = uploadListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                UploadResponseHandler.handleUploadResponse((Response) this.f$0, (ImageHelperViewModel) this.f$1, (File) this.f$2, this.f$3, (UploadListener) this.f$4);
                break;
            default:
                // The slots are read as f$0, f$2, f$3, f$1, f$4. This matches the second
                // constructor, which stores secondText in f$1 and the FooterViewHolder in f$2, so
                // the target gets (viewModel, footer, text, secondText, model) in constructor
                // order.
                TestViewModel.lambda$uploadAnswerFile$7((TestViewModel) this.f$0, (FooterViewHolder) this.f$2, this.f$3, (String) this.f$1, (UpdateTestAttemptRequestModel) this.f$4);
                break;
        }
    }

    /**
     * Fills the slots out of parameter order on purpose to match the read order in run. Changing
     * one side without the other swaps the two Strings or breaks the FooterViewHolder cast.
     */
    public /* synthetic */ UploadRunnable(TestViewModel testViewModel, FooterViewHolder footerViewHolder, String text, String secondText, UpdateTestAttemptRequestModel updateTestAttemptRequestModel) {
        this.$r8$classId = 1;
        this.f$0 = testViewModel;
        this.f$3 = text;
        this.f$1 = secondText;
        this.f$2 = footerViewHolder;
        this.f$4 = updateTestAttemptRequestModel;
    }
}
