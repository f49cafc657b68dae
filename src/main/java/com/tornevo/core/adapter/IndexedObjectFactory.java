/*
 * Creates a new DiffUtil callback on each invoke, with the class chosen by the index fixed at
 * construction, so one Function0 class serves every callback kind listed. Every call returns a
 * fresh instance, so callers never share a callback object. Indices 5 and 9 both produce
 * NavDrawerDiffCallback.
 */
package com.tornevo.core.adapter;

import kotlin.jvm.functions.Function0;

public final class IndexedObjectFactory implements Function0 {
    public final int index;

    /**
     * The index is final, so a given factory always produces the same callback class.
     */
    public IndexedObjectFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Callers pass raw indices, so reordering these cases changes which callback each caller
        // gets. Any index outside 0 to 16, negatives included, yields EncryptedRecordDiffCallback.
        switch (this.index) {
            case 0:
                return new FilterDiffCallback();
            case 1:
                return new FolderChatRoomDiffCallback();
            case 2:
                return new FolderChatFileDiffCallback();
            case 3:
                return new ItemMarkerDiffCallback();
            case 4:
                return new IndexingItemDiffCalBack();
            case 5:
                return new NavDrawerDiffCallback();
            case 6:
                return new IndexingTestNameItemDiffCalBack();
            case 7:
                return new TileDiffCallback();
            case 8:
                return new SocialHelpDiffCallback();
            case 9:
                // Same class as index 5.
                return new NavDrawerDiffCallback();
            case 10:
                return new NewBlogsDiffCallback();
            case 11:
                return new CourseDetailDiffCallback();
            case 12:
                return new RecorDiffCallback();
            case 13:
                return new SearchedDoubtDiffCallback();
            case 14:
                return new SectionDiffCallbacks();
            case 15:
                return new SelectedAnswerDiffCallBack();
            case 16:
                return new VideoDoubtDiffCallback();
            default:
                return new EncryptedRecordDiffCallback();
        }
    }
}
