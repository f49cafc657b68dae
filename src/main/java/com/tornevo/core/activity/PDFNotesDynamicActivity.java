package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.adapter.PDFNotesPagerAdapter;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.PdfCategoryListener;

/** The PDF notes screen: loads the note categories from the server, one tab of notes per category; Back closes it. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity implements PdfCategoryListener {
    private final StringBuilder values = new StringBuilder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_pdf_notes_dynamic);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getPDFNotesDynamic(this, true);
    }

    @Override
    public void setCategory(List<PDFNotesDynamicDataModel> list) {
        List<String> labels = new ArrayList<>();
        for (PDFNotesDynamicDataModel model : list) labels.add(model.getCategory());
        ViewPager pager = findViewById(R.id.pdfNotesPager);
        pager.setAdapter(new PDFNotesPagerAdapter(getSupportFragmentManager(), list, labels));
        TabLayout tabs = findViewById(R.id.pdfNotesTabs);
        tabs.setupWithViewPager(pager);
        for (int i = 0; i < labels.size(); i++) tabs.getTabAt(i).setText(labels.get(i));
        tabs.setVisibility(labels.size() > 1 ? View.VISIBLE : View.GONE);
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

    /** Shows the item offered for payment; nothing is bought here. */
    public void showBottomPaymentDialog(String id, String title, String price) {
        values.append("payment: ").append(id).append(", ").append(title).append(", ").append(price).append('\n');
        ((TextView) findViewById(R.id.screenValues)).setText(values);
    }
}
