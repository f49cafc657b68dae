/*
 * Seeds three backend collections with flat string rows and drives FreeCoursesViewModel's three
 * fetches in turn, each with its own recording listener. The exam list is checked through
 * getCachedFreeCourses rather than through the callback's argument. Live classes and study
 * material are checked through the lists passed to setLiveClasses and setStudyClasses.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.LoginPrefs;

import java.util.List;
import java.util.stream.Collectors;

import listeners.FreeCoursesListener;
import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Free YouTube courses: the exam list is kept on the device; classes are asked for by exam (and kind, for live ones only). */
@RunWith(RobolectricTestRunner.class)
public class FreeCoursesViewModelTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * pairs alternate key and value, so row(c, "a", "1", "b", "2") adds {a: "1", b: "2"}. An odd
     * count throws ArrayIndexOutOfBoundsException at the last key.
     */
    private static void row(String collection, String... pairs) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) r.addProperty(pairs[i], pairs[i + 1]);
        Backend.add(collection, r);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void examsAreCachedAndClassesAskedForByExamAndKind() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        FreeCoursesViewModel model = new FreeCoursesViewModel(RuntimeEnvironment.getApplication());
        row("free_exams", "exam_name", "SSC");
        // Of these three classes, only the first has both exam 3 and kind live, so a filter on
        // both fields leaves "Live maths".
        row("getYoutubeClasses", "examid", "3", "type", "live", "title", "Live maths");
        row("getYoutubeClasses", "examid", "3", "type", "recorded", "title", "Old maths");
        row("getYoutubeClasses", "examid", "4", "type", "live", "title", "Live GK");
        row("getClassStudy", "examid", "3", "type", "notes", "title", "Maths notes");

        Calls exams = new Calls();
        model.getFreeCourses(exams.listener(FreeCoursesListener.class));
        // This line only waits for the callback; the assertion below reads the model's kept copy
        // of the exams.
        exams.await("setFreeCourses");
        assertEquals("SSC", model.getCachedFreeCourses().stream().map(YoutubeClassExamListModel::getExam_name).collect(Collectors.joining(",")));

        Calls live = new Calls();
        model.getLive("3", "live", live.listener(FreeCoursesListener.class));
        assertEquals("Live maths", ((List<FreeClassModel>) live.await("setLiveClasses")[1]).stream().map(FreeClassModel::getTitle).collect(Collectors.joining(",")));

        Calls study = new Calls(); // the live request's "type" is not sent along
        // Only the exam id 3 is passed, and the single getClassStudy row matches it, so one item
        // is expected.
        model.getYoutubeClassStudy("3", study.listener(FreeCoursesListener.class));
        assertEquals(1, ((List<YoutubeClassStudyModel>) study.await("setStudyClasses")[1]).size());
    }
}
