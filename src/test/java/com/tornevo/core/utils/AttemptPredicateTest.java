/*
 * Plain JUnit test of AttemptPredicate, a filter chosen by an int kind. The question helper builds
 * models tagged by a section letter and an attempt type. pick concatenates the sections of the
 * questions a kind accepts, so the result string shows which questions were kept and in what
 * order.
 */
package com.tornevo.core.utils;

import static org.junit.Assert.assertEquals;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** The result screen's filters pick the correct, wrong or unattempted questions of an attempt. */
public class AttemptPredicateTest {

    private static NewTestQuestionCombinedModel question(String section, AttemptType type) {
        NewTestQuestionCombinedModel q = new NewTestQuestionCombinedModel();
        q.setSection(section);
        q.setType(type);
        return q;
    }

    private static String pick(List<NewTestQuestionCombinedModel> all, int kind) {
        StringBuilder picked = new StringBuilder();
        for (NewTestQuestionCombinedModel q : all) if (new AttemptPredicate(kind).test(q)) picked.append(q.getSection());
        return picked.toString();
    }

    @Test
    public void eachKindPicksItsQuestions() {
        List<NewTestQuestionCombinedModel> all = Arrays.asList(question("a", AttemptType.correct),
                question("b", AttemptType.wrong), question("c", AttemptType.unattempted), question("d", AttemptType.correct));
        // Kinds 1 and 4 both take the correct questions (a, d), kinds 2 and 5 the unattempted one
        // (c), and kind 3 the wrong one (b).
        assertEquals("ad", pick(all, 1));
        assertEquals("c", pick(all, 2));
        assertEquals("b", pick(all, 3));
        assertEquals("ad", pick(all, 4));
        assertEquals("c", pick(all, 5));
        // kind 0 keeps the non-empty strings
        assertEquals(Arrays.asList("x", "y"), Arrays.asList("x", "", "y").stream().filter(new AttemptPredicate(0)).collect(Collectors.toList()));
    }
}
