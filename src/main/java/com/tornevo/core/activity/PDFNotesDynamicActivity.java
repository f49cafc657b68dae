/*
 * Asks PDFNotesDynamicViewModel for the note categories with this screen as the listener. When
 * setCategory is called back, it builds a ViewPager with one page per category and a TabLayout
 * labelled with the category names. The pager and the no-data view are shown in turn, never
 * together. showBottomPaymentDialog turns a paid note's id, title and price into a payment sheet
 * through PaymentSheetActivity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.adapter.PDFNotesPagerAdapter;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.PdfCategoryListener;

/** The PDF notes screen: loads the note categories from the server, one tab of notes per category; a paid note's buy opens its payment sheet; Back closes it. */
public class PDFNotesDynamicActivity extends PaymentSheetActivity implements PdfCategoryListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_notes_dynamic);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getPDFNotesDynamic(this, true);
    }

    @Override
    public void setCategory(List<PDFNotesDynamicDataModel> list) {
        List<String> labels = new ArrayList<>();
        // Labels follow the list's order, so tab i, page i and category i match.
        for (PDFNotesDynamicDataModel model : list) labels.add(model.getCategory());
        ViewPager pager = findViewById(R.id.pdfNotesPager);
        pager.setAdapter(new PDFNotesPagerAdapter(getSupportFragmentManager(), list, labels));
        TabLayout tabs = findViewById(R.id.pdfNotesTabs);
        tabs.setupWithViewPager(pager);
        // Sets each tab's text from the labels once setupWithViewPager has created the tabs.
        for (int i = 0; i < labels.size(); i++) tabs.getTabAt(i).setText(labels.get(i));
        // Tabs show only for two or more categories; one category needs none.
        tabs.setVisibility(labels.size() > 1 ? View.VISIBLE : View.GONE);
        // An empty list shows the no-data view and hides the pager.
        setNoDataLayout(list.isEmpty());
    }

    @Override
    public void setNoDataLayout(boolean noData) {
        findViewById(R.id.pdfNotesNoData).setVisibility(noData ? View.VISIBLE : View.GONE);
        findViewById(R.id.pdfNotesPager).setVisibility(noData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setStudyMaterialUniqueCategory(List<StudyMaterialUniqueCategoryData> list) {
    }

    /** The payment sheet of a paid note (its price, or "EMI - " and the installment), as the course screens show theirs. */
    public void showBottomPaymentDialog(String id, String title, String price) {
        // Drops the "EMI - " prefix so the sheet gets the amount alone, e.g. "EMI - 499" becomes
        // "499"; the price plan id comes from shared preferences, "" when none was saved.
        DialogPaymentModel model = new DialogPaymentModel(id, PurchaseType.DynamicNotes, title, "", price.replace("EMI - ", ""), null, null, null, 0, 0, "", null,
                "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0", "", "");
        showPaymentSheet(model);
    }

}
