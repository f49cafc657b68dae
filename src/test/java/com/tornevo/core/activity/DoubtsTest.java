/*
 * A single end-to-end test of doubts. It starts the backend, signs a user in, and offers one exam,
 * then drives AddDoubtActivity through choosing the exam, picking an image from the gallery,
 * cropping it and submitting. It then reads the saved doubt back from Firebase Realtime Database
 * and checks the uploaded image file. Finally it finds the doubt listed in
 * PreviousYearsPaperActivity and in DoubtActivity, posts an answer, and checks that the comment
 * count rises to 1. The steps must run in this order, since each one uses what the earlier steps
 * saved.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.io.File;
import java.nio.file.Files;

import network.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Doubts: one asked with a picked and cropped image (the home screen's doubt contact), listed where a doubt notification opens, and answered. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsTest {

    @Test
    public void aDoubtIsAskedWithAnImageListedAndAnswered() throws Exception {
        // This class has no class-level setup, so the test starts the backend itself.
        TestBackend.start();
        // Clears the static LoginPrefs instance before signing in, so no instance left from
        // earlier work in the same process is reused.
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Asha", "asha.d@example.org", "9000000221", "secret221");
        JsonObject exam = new JsonObject();
        exam.addProperty("id", "e1");
        exam.addProperty("examName", "JEE Main");
        // The only exam offered, so item 0 of the exam dialog is JEE Main.
        Backend.add("getLiveDoubtExams", exam);
        // Grants both image-read permissions, so the gallery option starts the pick instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "question.png");
        // The original and the cropped file are zero-filled with different sizes, 2048 and 1024
        // bytes, so the stored size later shows which one was uploaded.
        Files.write(photo.toPath(), new byte[2048]);
        File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.png");
        Files.write(cropped.toPath(), new byte[1024]);

        AddDoubtActivity ask = Robolectric.buildActivity(AddDoubtActivity.class).setup().get();
        // The click is repeated inside waitFor because the exam list loads asynchronously, and the
        // dialog is expected only once it has arrived.
        assertTrue(Backend.waitFor(() -> {
            ask.findViewById(R.id.add_doubt_exam).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        }));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("JEE Main", ((TextView) ask.findViewById(R.id.add_doubt_exam)).getText().toString());

        ask.findViewById(R.id.add_doubt_attach).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.doubt_image_gallery).performClick();
        // Runs the work posted to the main looper, after which a pick intent is expected among the
        // activities started for result.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(ask).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning the photo's URI as the pick result makes the screen start the cropper for
        // result next.
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(ask).getNextStartedActivityForResult().intent;
        // The crop result carries the original URI and the cropped file's URI, and the screen is
        // expected to show the image once it is handled.
        shadowOf(ask).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(photo), Uri.fromFile(cropped), null, new float[0], new Rect(), 0, new Rect(), 1)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ask.findViewById(R.id.add_doubt_image).getVisibility());
        ((EditText) ask.findViewById(R.id.add_doubt_text)).setText("Why is the derivative of sin x cos x?");
        ask.findViewById(R.id.add_doubt_submit).performClick();
        // Submitting saves the doubt and finishes the screen, so isFinishing marks that the save
        // has completed.
        assertTrue(Backend.waitFor(ask::isFinishing));

        DataSnapshot[] saved = new DataSnapshot[1];
        // A one-element array holds the snapshot because the lambda cannot assign a local
        // variable.
        FirebaseDatabase.getInstance().getReference().child("doubts").get().addOnSuccessListener(s -> saved[0] = s);
        assertTrue(Backend.waitFor(() -> saved[0] != null));
        assertEquals(1, saved[0].getChildrenCount());
        DataSnapshot doubt = saved[0].getChildren().iterator().next();
        assertEquals(LoginPrefs.getInstance().getUserId(), doubt.child("userId").getValue());
        String image = (String) doubt.child("image").getValue();
        // The image value is passed as the assertion message, so a failure shows the actual path.
        assertTrue(image, image.startsWith("/lakshya_classes_udaipur/images/"));
        // The stored image file has the cropped file's 1024 bytes, not the original's 2048.
        assertEquals(1024, new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-storage" + image).length());

        // the previous years' papers screen hosts the same doubts list
        PreviousYearsPaperActivity papers = Robolectric.buildActivity(PreviousYearsPaperActivity.class, new Intent().putExtra("title", "Previous Year Papers")).setup().get();
        RecyclerView papersList = papers.findViewById(R.id.doubts_list);
        assertTrue(Backend.waitFor(() -> papersList.getChildCount() == 1));
        // second_text_2 carries the doubt's text in each row.
        assertEquals("[Why is the derivative of sin x cos x?]", Backend.rowTexts(papersList, R.id.second_text_2).toString());

        // as ItemClickListener opens it for a doubt notification
        DoubtActivity doubts = Robolectric.buildActivity(DoubtActivity.class, new Intent()
                .putExtra("is_notification", true).putExtra("courseId", "c9").putExtra("isFolder", false)).setup().get();
        RecyclerView list = doubts.findViewById(R.id.doubts_list);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1));
        assertEquals("[Why is the derivative of sin x cos x?]", Backend.rowTexts(list, R.id.second_text_2).toString());
        // courseFeaturesContainer is read as text and shows the chosen exam's name.
        assertEquals("[JEE Main]", Backend.rowTexts(list, R.id.courseFeaturesContainer).toString());
        // The row's image view is visible because this doubt has an image.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.first_image).getVisibility());

        // Clicking the row shows its answers on the same screen; a doubt with none shows "No
        // answers yet".
        list.getChildAt(0).performClick();
        TextView answers = doubts.findViewById(R.id.doubt_answers);
        assertTrue(Backend.waitFor(() -> "No answers yet".equals(answers.getText().toString())));
        ((EditText) doubts.findViewById(R.id.doubt_answer_input)).setText("Differentiate sin x from first principles");
        doubts.findViewById(R.id.doubt_answer_send).performClick();
        // The answer is shown with the signed-in user's name in front, "Asha: ".
        assertTrue(Backend.waitFor(() -> "Asha: Differentiate sin x from first principles".equals(answers.getText().toString())));
        DataSnapshot[] after = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child("doubts").child(doubt.getKey()).get().addOnSuccessListener(s -> after[0] = s);
        assertTrue(Backend.waitFor(() -> after[0] != null));
        // The count is read as a Number and compared as a long, because the database hands back
        // its own numeric type.
        assertEquals(1L, ((Number) after[0].child("totalComments").getValue()).longValue());
    }
}
