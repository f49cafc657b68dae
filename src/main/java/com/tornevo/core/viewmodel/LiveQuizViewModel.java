/*
 * Holds at most one live subscription, to live_quiz/(chat id). fetchLiveQuiz drops any earlier
 * subscription before attaching, and each question it reads either fills or hides the quiz layout
 * through the listener. submitAnswer writes the remembered answer under answers/(question
 * id)/(user id), so setLiveQuizLastSelectedAnswer has to come first; otherwise 0 is written. The
 * remaining fields are plain state kept across questions for the screen.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.LiveQuizResponseModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import listeners.LiveChatListener;
import logging.AppLogger;

/**
 * The live quiz of a class: the active question under live_quiz/{chatId}, the user's answers, and
 * what the screen remembers between questions (last question, last answer, score, quiz id).
 */
public class LiveQuizViewModel extends CustomViewModel {
    /**
     * Root of every quiz path; quizRef is the child for the chat being watched.
     */
    private final DatabaseReference liveQuiz = FirebaseDatabase.getInstance().getReference().child("live_quiz");
    private ValueEventListener quizListener;
    private DatabaseReference quizRef;
    private String liveQuizLastQuestionId = "";
    private int liveQuizLastSelectedAnswer;
    private int rightAnswerCount;
    /**
     * Stays -1 until a quiz id is set.
     */
    private String currentLiveQuizID = "-1";

    public LiveQuizViewModel(Application application) {
        super(application);
    }

    /** Listens to the active question; a missing one or a closed quiz hides the quiz layout. */
    public void fetchLiveQuiz(LiveChatListener listener, String chatId) {
        // Detaches the previous listener from its stored quizRef, so switching chats leaves only
        // one live subscription.
        removeVideoStatusListener(chatId);
        quizListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                LiveQuizResponseModel model = snapshot.exists() ? snapshot.getValue(LiveQuizResponseModel.class) : null;
                // A status of 0 counts as closed. A missing node, one that doesn't map, or a
                // closed quiz all hide the layout.
                if (model == null || model.getStatus() == 0) {
                    listener.hideQuizLayout();
                } else {
                    listener.setQuizLayout(model);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        quizRef = liveQuiz.child(chatId);
        quizRef.addValueEventListener(quizListener);
    }

    public void removeVideoStatusListener(String chatId) {
        if (quizListener != null) {
            // quizRef is set whenever quizListener is, since fetchLiveQuiz assigns both.
            quizRef.removeEventListener(quizListener);
            quizListener = null;
        }
    }

    /** Stores the last selected answer of the user for the question. */
    public void submitAnswer(Object activity, String chatId, String questionId) {
        // Each user has one answer slot per question, so submitting again overwrites the earlier
        // answer.
        liveQuiz.child(chatId).child("answers").child(questionId).child(getLoginManager().getUserId())
                .setValue(liveQuizLastSelectedAnswer)
                .addOnCompleteListener(new com.tornevo.core.activity.TaskCompleteListener(2))
                .addOnFailureListener(new com.tornevo.core.activity.ErrorReporter(8));
    }

    public static void onTaskComplete(Task task) {
        AppLogger.log();
    }

    public static void onQuizFailure(Exception exception) {
        AppLogger.log();
    }

    public String getLiveQuizLastQuestionId() {
        return liveQuizLastQuestionId;
    }

    public void setLiveQuizLastQuestionId(String liveQuizLastQuestionId) {
        this.liveQuizLastQuestionId = liveQuizLastQuestionId;
    }

    public int getLiveQuizLastSelectedAnswer() {
        return liveQuizLastSelectedAnswer;
    }

    public void setLiveQuizLastSelectedAnswer(int liveQuizLastSelectedAnswer) {
        this.liveQuizLastSelectedAnswer = liveQuizLastSelectedAnswer;
    }

    public int getRightAnswerCount() {
        return rightAnswerCount;
    }

    public void setRightAnswerCount(int rightAnswerCount) {
        this.rightAnswerCount = rightAnswerCount;
    }

    public String getCurrentLiveQuizID() {
        return currentLiveQuizID;
    }

    public void setCurrentLiveQuizID(String currentLiveQuizID) {
        this.currentLiveQuizID = currentLiveQuizID;
    }
}
