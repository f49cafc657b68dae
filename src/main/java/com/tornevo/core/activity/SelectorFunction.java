/*
 * A Kotlin Function1 that, depending on the mode, either extracts a display value from a teacher
 * or exam model or tests a value. Modes 0 and 1 defer to AddDoubtActivity, and 2 and 3 read the
 * exam name and the teacher name. Modes 4 to 6 test whether a Tile's type is TEST_PASS, and any
 * other mode tests for null.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1 {
    public final int mode;

    public SelectorFunction(int n) {
        this.mode = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Return types differ by mode, a value for the readers and a Boolean for the tests, so
        // callers must know which mode they built.
        switch (this.mode) {
            default: {
                // Returns true only for null input, so any type of argument is accepted.
                return object == null;
            }
            case 6: {
                Tile tile = (Tile)object;
                // Throws if the tile is null, rather than treating a null tile as not a test pass.
                Intrinsics.checkNotNullParameter(tile, "it");
                return Intrinsics.areEqual(tile.getType(), "TEST_PASS");
            }
            case 5: {
                Tile tile = (Tile)object;
                Intrinsics.checkNotNullParameter(tile, "it");
                return Intrinsics.areEqual(tile.getType(), "TEST_PASS");
            }
            case 4: {
                Tile tile = (Tile)object;
                Intrinsics.checkNotNullParameter(tile, "it");
                return Intrinsics.areEqual(tile.getType(), "TEST_PASS");
            }
            case 3: {
                return ((TeacherModel)object).getName();
            }
            case 2: {
                return ((DoubtExamDataModel)object).getExamName();
            }
            case 1: {
                return AddDoubtActivity.teacherSelectorValue((TeacherModel)object);
            }
            case 0: 
        }
        return AddDoubtActivity.examSelectorValue((DoubtExamDataModel)object);
    }
}
