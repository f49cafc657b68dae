/*
 * One click handler serves two kinds of row, chosen by an action code. Codes 0 to 3 open a
 * record's PDF through a RecordPresenter, while code 4 opens or selects a quiz series through a
 * ContentAdapter. The adapter and model are stored as general types and cast back in onClick, so
 * the constructor used decides which casts hold. For PDFs, a locked record shows a purchase
 * message instead of opening.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import fragments.QuizSeriesSelectionHandler;

/**
 * Serves RecordPresenter PDF buttons (actions 0 to 3) and ContentAdapter quiz series rows (action
 * 4).
 */
public final class RecordClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    /**
     * For PDF actions, true blocks opening. For quiz rows, it holds the showActionButtons value
     * passed at construction.
     */
    public final boolean locked;
    public final Object model;
    public final int action;

    public RecordClickListener(ContentAdapter adapter, boolean showActionButtons, QuizTestSeriesDataModel model) {
        // Fixed to 4, so onClick always takes the quiz-series branch for this constructor.
        action = 4;
        this.adapter = adapter;
        this.locked = showActionButtons;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                boolean locked = this.locked;
                // This cast relies on the second constructor, the only one that takes a
                // RecordPresenter.
                RecordPresenter adapter = (RecordPresenter) this.adapter;
                if (locked) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    // Even codes 0 and 2 open the secondary PDF, and odd codes 1 and 3 open the
                    // primary one.
                    adapter.openSecondaryPdf((AllRecordModel) this.model);
                }
                break;
            }
            case 1: {
                boolean locked = this.locked;
                RecordPresenter adapter = (RecordPresenter) this.adapter;
                if (locked) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openPrimaryPdf((AllRecordModel) this.model);
                }
                break;
            }
            case 2: {
                boolean locked = this.locked;
                RecordPresenter adapter = (RecordPresenter) this.adapter;
                if (locked) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openSecondaryPdf((AllRecordModel) this.model);
                }
                break;
            }
            case 3: {
                boolean locked = this.locked;
                RecordPresenter adapter = (RecordPresenter) this.adapter;
                if (locked) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openPrimaryPdf((AllRecordModel) this.model);
                }
                break;
            }
            default: {
                ContentAdapter adapter = (ContentAdapter) this.adapter;
                boolean showActionButtons = adapter.showActionButtons;
                QuizTestSeriesDataModel obj = (QuizTestSeriesDataModel) this.model;
                // Both the adapter's current flag and the captured one must be true for the series
                // to go to subCategoryFilter, which must implement QuizSeriesSelectionHandler.
                // Otherwise it opens directly; for example, captured true with the adapter flag
                // false gives openQuizSeries.
                if (showActionButtons && this.locked) {
                    ((QuizSeriesSelectionHandler) adapter.subCategoryFilter).onQuizSeriesSelected(obj);
                } else {
                    adapter.openQuizSeries(obj);
                }
            }
        }
    }

    /**
     * Used for PDF rows. A code outside 0 to 3 falls to the quiz branch, whose ContentAdapter cast
     * a RecordPresenter cannot pass.
     */
    public RecordClickListener(boolean locked, RecordPresenter adapter, AllRecordModel model, int action) {
        this.action = action;
        this.locked = locked;
        this.adapter = adapter;
        this.model = model;
    }
}
