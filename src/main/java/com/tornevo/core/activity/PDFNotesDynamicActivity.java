package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.adapter.PDFNotesPagerAdapter;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.ArrayList;
import java.util.List;

import databinding.PaymentDialogBinding;
import helper.PaymentFlowHelper;
import helper.PlayBillingHelper;
import listeners.CouponListener;
import listeners.PaymentFlowListener;
import listeners.PdfCategoryListener;

/** The PDF notes screen: loads the note categories from the server, one tab of notes per category; a paid note's buy opens its payment sheet; Back closes it. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity implements PdfCategoryListener, PaymentFlowListener, CouponListener {
    private PaymentDialogBinding paymentsBinding;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_notes_dynamic);
        progressDialog = new ProgressDialog(this);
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

    /** The payment sheet of a paid note (its price, or "EMI - " and the installment), as the course screens show theirs. */
    public void showBottomPaymentDialog(String id, String title, String price) {
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        DialogPaymentModel model = new DialogPaymentModel(id, PurchaseType.DynamicNotes, title, "", price.replace("EMI - ", ""), null, null, null, 0, 0, "", null,
                "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0", "", "");
        new PaymentFlowHelper(this, new PlayBillingHelper(this, this)).showPaymentDialog(paymentsBinding, model, customPaymentViewModel, this, this, null);
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissDialog();
        setDiscountView(paymentsBinding, discountModel, null);
    }

    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean status, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
