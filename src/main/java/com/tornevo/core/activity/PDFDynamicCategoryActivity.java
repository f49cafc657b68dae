package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiViewTypeAdapter;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.List;

import listeners.PdfNotesListener;

/**
 * A notes category ("category" from the category cards): the server's notes of that category as the
 * notes adapter's rows; a free note opens in the viewer, a paid one's buy opens its payment sheet.
 */
public class PDFDynamicCategoryActivity extends PaymentSheetActivity implements PdfNotesListener {
    private MultiViewTypeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_dynamic_category);
        String category = getIntent().getStringExtra("category");
        ((TextView) findViewById(R.id.screenTitle)).setText(category);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        adapter = new MultiViewTypeAdapter(this);
        RecyclerView list = findViewById(R.id.pdfNotesList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getPDFNotesDynamicList(this, category, 0);
    }

    @Override
    public void loading(boolean loading) {
        findViewById(R.id.pdfNotesProgress).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUniqueCategories(List<StudyModel> list) {
    }

    @Override
    public void setNotes(List<PDFNotesDynamicListDataModel> list) {
        adapter.addItems(list);
    }

    /** The payment sheet of a paid note (its price, or "EMI - " and the installment), as the course screens show theirs. */
    public void showBottomPaymentDialog(String id, String title, String price, String image) {
        DialogPaymentModel model = new DialogPaymentModel(id, PurchaseType.DynamicNotes, title, image, price.replace("EMI - ", ""), null, null, null, 0, 0, "", null,
                "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0", "", "");
        showPaymentSheet(model);
    }

}
