package com.tornevo.core.activity;

/** A course's content as the slider course screen opens it ("courseid", "testid", "isPurchased"): the same tabs as MyCourseActivity. */
public class BottomMyCourseActivity extends MyCourseActivity {
}
