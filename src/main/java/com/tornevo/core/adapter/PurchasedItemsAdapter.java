/*
 * Drives a RecyclerView in one of two modes, fixed by viewType at construction. Mode 1, from the
 * FragmentActivity constructor, lists MyCourseStudyModel subjects; it picks a list-row or
 * grid-cell layout from showListView and sends taps to SubjectClickListener. Mode 0, from the
 * InvoiceListener constructor, lists MyPurchaseModel entries. It maps each item type id to one of
 * three row types and fills download, invoice, certificate and action controls, whose click
 * listeners receive this adapter. downloadInvoice holds the invoice logic. The two boolean flags
 * are read from AppConfig once and mean different things in each mode.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bindings.ContentBinding;

import com.tornevo.core.activity.ActionClickListener;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.utils.AppUtils;

import config.AppConfig;

import databinding.CoursePurchaseListItemBinding;
import databinding.CoursePurchaseListItemBindingImpl;
import bindings.ItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.ExamCategoryFragment;
import app.ui.TopicsFragment;

import inflation.BindingInflater;

import listeners.ActivityContext;
import interfaces.InvoiceListener;

import java.util.List;

import layouts.IncludedToolbarBinding;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class PurchasedItemsAdapter extends Adapter {
  /**
   * Set by the mode 1 constructor. In mode 0 it stays null until onCreateViewHolder copies the
   * parent's context, and bind code relies on it for string resources.
   */
  public Context context;

  /**
   * Raw list whose element type depends on the mode: MyPurchaseModel in mode 0, MyCourseStudyModel
   * in mode 1. The mode 0 constructor does not assign it, so this public field must be set before
   * RecyclerView queries the count.
   */
  public List items;
  /**
   * In mode 1 this picks list rows over grid cells. In mode 0 it means show the expiry date. Both
   * come from config values compared against "1".
   */
  public final boolean showListView;
  /**
   * In mode 1 it makes subject titles single-line and selected. In mode 0 it means show the
   * purchase date when the expiry date is not shown.
   */
  public final boolean subjectTitleScrollable;
  /**
   * 1 for the subject list, 0 for purchases. Every overridden method switches on it first.
   */
  public final int viewType;
  /**
   * Holds a TopicsFragment in mode 1 and an InvoiceListener in mode 0. downloadInvoice casts it
   * back to InvoiceListener.
   */
  public final ActivityContext listener;

  public PurchasedItemsAdapter(FragmentActivity fragmentActivity, List items,
      TopicsFragment listener) {
    this.viewType = 1;
    // Without loaded config, mode 1 falls back to grid cells (false) and scrolling titles (true).
    this.showListView = AppConfig.isLoaded()
        ? "1".equals(AppConfig.getConfig().getCourse().getLIST_VIEW_IN_RECORDED_TAB()) : false;
    this.subjectTitleScrollable = AppConfig.isLoaded()
        ? "1".equals(AppConfig.getConfig().getCourse().getSUBJECT_TITLE_SCROLLABLE()) : true;
    this.context = fragmentActivity;
    this.items = items;
    this.listener = listener;
  }

  public PurchasedItemsAdapter(InvoiceListener invoiceListener) {
    this.viewType = 0;
    // Without loaded config, mode 0 defaults to showing the expiry date and not the purchase date.
    this.showListView = AppConfig.isLoaded()
        ? "1".equals(AppConfig.getConfig().getBasic().getSHOW_EXPIRY_DATE_IN_MY_PURCHASES()) : true;
    this.subjectTitleScrollable = AppConfig.isLoaded()
        ? "1".equals(AppConfig.getConfig().getBasic().getSHOW_PURCHASE_DATE_IN_MY_PURCHASES()) : false;
    this.listener = invoiceListener;
  }

  /**
   * Shows the view when str is exactly "1" or str2 is non-empty; otherwise it is GONE. Example:
   * ("0", "") hides it, while ("1", "") and (null, "link") show it. Used for the invoice button
   * with the signed flag and the invoice URL.
   */
  public static void setVisibleIfAny(View view, String str, String str2) {
    if ((AppUtils.isNullOrEmpty(str) || !"1".equals(str)) && AppUtils.isNullOrEmpty(str2)) {
      view.setVisibility(View.GONE);
    } else {
      view.setVisibility(View.VISIBLE);
    }
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public final int getItemCount() {
    switch (this.viewType) {
      case 0:
        return this.items.size();
      default:
        return this.items.size();
    }
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public int getItemViewType(int position) {
    switch (this.viewType) {
      case 0:
        // Mode 0 maps the type id string: "1" gives row type 0, "2", "4" and "5" give 1, and any
        // other value, say "3", gives 2. Each row type has its own holder class in
        // onCreateViewHolder and its own bind branch.
        return ((MyPurchaseModel) this.items.get(position)).getItemtypeid().equals("1") ? 0
            : (((MyPurchaseModel) this.items.get(position)).getItemtypeid().equals("2")
                || ((MyPurchaseModel) this.items.get(position)).getItemtypeid().equals("4")
                || ((MyPurchaseModel) this.items.get(position)).getItemtypeid().equals("5")) ? 1 : 2;
      default:
        // Mode 1 uses the default single view type. Create and bind therefore choose the layout
        // from showListView and the holder class instead.
        return super.getItemViewType(position);
    }
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public final void onBindViewHolder(ViewHolder holder, int position) {
    switch (this.viewType) {
      case 0:
        // The cast below matches the holder that onCreateViewHolder built for this same row type.
        if (getItemViewType(position) == 0) {
          CoursePurchaseViewHolder coursePurchaseViewHolder = (CoursePurchaseViewHolder) holder;
          MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.items.get(position);
          // Nothing is bound when the purchase has no course entry. Only the first course is used.
          if (myPurchaseModel.getCourse() != null && myPurchaseModel.getCourse().size() > 0) {
            PurchasedCourseModel purchasedCourseModel = myPurchaseModel.getCourse().get(0);
            purchasedCourseModel.toString();
            AppLogger.log();
            coursePurchaseViewHolder.binding.download.setVisibility(
                AppUtils.isNullOrEmpty(myPurchaseModel.getDownloadLink()) ? View.GONE : View.VISIBLE);
            coursePurchaseViewHolder.binding.download.setOnClickListener(
                new ActionClickListener3(9, coursePurchaseViewHolder, myPurchaseModel));
            // Extending is offered only when the extended validity parses to a positive integer,
            // its price is not "-1", and checkEndDate accepts the end date. A non-numeric validity
            // string makes parseInt throw during binding.
            if (Integer.parseInt(purchasedCourseModel.getExtendedValidity()) <= 0
                || purchasedCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1")
                || !AppUtils.checkEndDate(myPurchaseModel.getEnddatetime())) {
              coursePurchaseViewHolder.binding.extendValidity.setVisibility(View.GONE);
            } else {
              // The resource string is a format pattern that receives the validity value as its
              // argument.
              coursePurchaseViewHolder.binding.extendValidity.setText(String.format(
                  context.getResources().getString(2132017678),
                  purchasedCourseModel.getExtendedValidity()));
              coursePurchaseViewHolder.binding.extendValidity.setVisibility(View.VISIBLE);
            }
            PurchasedItemsAdapter.setVisibleIfAny(coursePurchaseViewHolder.binding.invoice,
                myPurchaseModel.getIsInvoiceSigned(), myPurchaseModel.getInvoiceURL());
            if (AppUtils.isNullOrEmpty(myPurchaseModel.getCertificateUrl())) {
              coursePurchaseViewHolder.binding.certificate.setVisibility(View.GONE);
            } else {
              coursePurchaseViewHolder.binding.certificate.setVisibility(View.VISIBLE);
            }
            coursePurchaseViewHolder.binding.certificate.setOnClickListener(
                new PurchaseClickListener(this, myPurchaseModel, 14));
            AppUtils.loadImage(
                coursePurchaseViewHolder.binding.getRoot().getContext(),
                coursePurchaseViewHolder.binding.thumbnail,
                purchasedCourseModel.getCourseThumbnail());
            // courseModel is set directly on the binding implementation. Bit 1 of dirtyFlags is
            // raised under the binding's lock, then notifyChange and requestRebind run, so the
            // bound views pick up the new model.
            CoursePurchaseListItemBindingImpl bindingImpl =
                (CoursePurchaseListItemBindingImpl) coursePurchaseViewHolder.binding;
            bindingImpl.courseModel = purchasedCourseModel;
            synchronized (bindingImpl) {
              bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.notifyChange();
            bindingImpl.requestRebind();
            // Date line priority: the expiry date (or "Validity till exam" when isTillExam holds)
            // if showListView, else the purchase date if subjectTitleScrollable, else the line is
            // hidden.
            if (this.showListView) {
              TextView textView = coursePurchaseViewHolder.binding.date;
              String enddatetime = myPurchaseModel.getEnddatetime();
              textView.setText(AppUtils.isTillExam(enddatetime) ? "Validity till exam"
                  : Intrinsics.stringPlus("Expiry Date: ", AppUtils.formatDate(enddatetime)));
            } else if (this.subjectTitleScrollable) {
              coursePurchaseViewHolder.binding.date.setText(
                  "Purchased On : " + AppUtils.formatDate(myPurchaseModel.getDateTime()));
            } else {
              coursePurchaseViewHolder.binding.date.setVisibility(View.GONE);
            }
            // The EMI button shows only when getShowEmiPay() returns 1.
            coursePurchaseViewHolder.binding.emiPay
                .setVisibility(purchasedCourseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            coursePurchaseViewHolder.binding.emiPay
                .setOnClickListener(
                    new ActionClickListener3(10, this, purchasedCourseModel));
            coursePurchaseViewHolder.binding.extendValidity.setOnClickListener(
                new ActionClickListener(this, purchasedCourseModel, myPurchaseModel, 20));
            coursePurchaseViewHolder.binding.invoice
                .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel, 15));
            return;
          }
          return;
        } else if (getItemViewType(position) == 1) {
          SimpleViewHolder3 simpleViewHolder3 = (SimpleViewHolder3) holder;
          MyPurchaseModel myPurchaseModel2 = (MyPurchaseModel) this.items.get(position);
          simpleViewHolder3.binding.download.setVisibility(
              AppUtils.isNullOrEmpty(myPurchaseModel2.getDownloadLink()) ? View.GONE : View.VISIBLE);
          simpleViewHolder3.binding.download.setOnClickListener(
              new ActionClickListener3(11, simpleViewHolder3, myPurchaseModel2));
          String isInvoiceSigned = myPurchaseModel2.getIsInvoiceSigned();
          String invoiceURL = myPurchaseModel2.getInvoiceURL();
          // The type id is parsed again as an int. Each case binds only when its first list has an
          // entry, and any id other than 2, 4 or 5 leaves the row unbound.
          switch (Integer.parseInt(myPurchaseModel2.getItemtypeid())) {
            case 2:
              if (myPurchaseModel2.getStudymaterial().size() > 0) {
                PurchasedItemsAdapter.setVisibleIfAny(simpleViewHolder3.binding.invoice, isInvoiceSigned,
                    invoiceURL);
                simpleViewHolder3.binding.certificate.setVisibility(
                    AppUtils.isNullOrEmpty(myPurchaseModel2.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                simpleViewHolder3.binding.title.setText(myPurchaseModel2.getStudymaterial().get(0).getTitle());
                // INVISIBLE rather than GONE keeps the subtitle's space in the row.
                simpleViewHolder3.binding.subtitle.setVisibility(View.INVISIBLE);
                simpleViewHolder3.binding.action.setText(context.getResources().getString(2132018761));
                simpleViewHolder3.binding.action
                    .setOnClickListener(
                        new PurchaseClickListener(this, myPurchaseModel2, 2));
                simpleViewHolder3.binding.invoice
                    .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel2, 3));
                simpleViewHolder3.binding.certificate
                    .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel2, 4));
                return;
              }
              return;
            case 4:
              if (myPurchaseModel2.getNotes().size() > 0) {
                PurchasedItemsAdapter.setVisibleIfAny(simpleViewHolder3.binding.invoice, isInvoiceSigned,
                    invoiceURL);
                simpleViewHolder3.binding.certificate.setVisibility(
                    !AppUtils.isNullOrEmpty(myPurchaseModel2.getCertificateUrl()) ? View.VISIBLE : View.GONE);
                simpleViewHolder3.binding.title.setText(myPurchaseModel2.getNotes().get(0).getTitle());
                simpleViewHolder3.binding.subtitle.setVisibility(View.INVISIBLE);
                simpleViewHolder3.binding.action.setText(context.getResources().getString(2132018761));
                simpleViewHolder3.binding.action
                    .setOnClickListener(
                        new PurchaseClickListener(this, myPurchaseModel2, 5));
                simpleViewHolder3.binding.invoice
                    .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel2, 6));
                simpleViewHolder3.binding.certificate
                    .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel2, 7));
                return;
              }
              return;
            case 5:
              // With both an order and a product, the row shows tracking. The subtitle is hidden
              // without a tracking ID, and the Track Order action is hidden without a tracking
              // link.
              if (myPurchaseModel2.getOrders().size() > 0
                  && myPurchaseModel2.getProducts().size() > 0) {
                PurchasedItemsAdapter.setVisibleIfAny(simpleViewHolder3.binding.invoice, isInvoiceSigned,
                    invoiceURL);
                simpleViewHolder3.binding.certificate.setVisibility(
                    AppUtils.isNullOrEmpty(myPurchaseModel2.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                simpleViewHolder3.binding.title
                    .setText(myPurchaseModel2.getProducts().get(0).getTitle());
                simpleViewHolder3.binding.subtitle.setVisibility(
                    AppUtils.isNullOrEmpty(myPurchaseModel2.getOrders().get(0).getTracking_id()) ? View.GONE : View.VISIBLE);
                simpleViewHolder3.binding.subtitle
                    .setText("Tracking ID - " + myPurchaseModel2.getOrders().get(0).getTracking_id());
                simpleViewHolder3.binding.action.setVisibility(
                    AppUtils.isNullOrEmpty(myPurchaseModel2.getOrders().get(0).getTracking_link()) ? View.GONE : View.VISIBLE);
                simpleViewHolder3.binding.action.setText("Track Order");
                simpleViewHolder3.binding.action
                    .setOnClickListener(
                        new PurchaseClickListener(this, myPurchaseModel2, 8));
                simpleViewHolder3.binding.invoice
                    .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel2, 9));
                simpleViewHolder3.binding.certificate
                    .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel2, 11));
                return;
              } else if (myPurchaseModel2.getProducts().size() > 0) {
                PurchasedItemsAdapter.setVisibleIfAny(simpleViewHolder3.binding.invoice, isInvoiceSigned,
                    invoiceURL);
                simpleViewHolder3.binding.certificate.setVisibility(
                    AppUtils.isNullOrEmpty(myPurchaseModel2.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                simpleViewHolder3.binding.title
                    .setText(myPurchaseModel2.getProducts().get(0).getTitle());
                simpleViewHolder3.binding.subtitle.setVisibility(View.INVISIBLE);
                simpleViewHolder3.binding.action
                    .setText(context.getResources().getString(2132018761));
                simpleViewHolder3.binding.action.setVisibility(View.GONE);
                simpleViewHolder3.binding.invoice
                    .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel2, 0));
                simpleViewHolder3.binding.certificate
                    .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel2, 1));
                return;
              } else {
                return;
              }
            default:
              return;
          }
        } else {
          // Row type 2 covers every type id other than "1", "2", "4" and "5".
          PurchaseItemViewHolder purchaseItemViewHolder = (PurchaseItemViewHolder) holder;
          MyPurchaseModel myPurchaseModel3 = (MyPurchaseModel) this.items.get(position);
          purchaseItemViewHolder.binding.download.setVisibility(
              AppUtils.isNullOrEmpty(myPurchaseModel3.getDownloadLink()) ? View.GONE : View.VISIBLE);
          purchaseItemViewHolder.binding.download
              .setOnClickListener(
                  new ActionClickListener3(8, purchaseItemViewHolder, myPurchaseModel3));
          String isInvoiceSigned2 = myPurchaseModel3.getIsInvoiceSigned();
          String invoiceURL2 = myPurchaseModel3.getInvoiceURL();
          // Binds only when getCourse() is non-null and a test series entry exists. The first test
          // series supplies the logo, title and first feature.
          if (myPurchaseModel3.getCourse() != null && myPurchaseModel3.getTestseries().size() > 0) {
            PurchasedItemsAdapter.setVisibleIfAny(purchaseItemViewHolder.binding.invoice,
                isInvoiceSigned2, invoiceURL2);
            if (AppUtils.isNullOrEmpty(myPurchaseModel3.getCertificateUrl())) {
              purchaseItemViewHolder.binding.certificate.setVisibility(View.GONE);
            } else {
              purchaseItemViewHolder.binding.certificate.setVisibility(View.VISIBLE);
            }
            AppUtils.loadImage(purchaseItemViewHolder.binding.getRoot().getContext(),
                purchaseItemViewHolder.binding.logo,
                myPurchaseModel3.getTestseries().get(0).getLogo());
            purchaseItemViewHolder.binding.title.setText(myPurchaseModel3.getTestseries().get(0).getTitle());
            purchaseItemViewHolder.binding.subtitle
                .setText(myPurchaseModel3.getTestseries().get(0).getFeature1());
            purchaseItemViewHolder.binding.subtitle.setVisibility(View.VISIBLE);
            purchaseItemViewHolder.binding.action.setText(context.getResources().getString(2132017767));
            purchaseItemViewHolder.binding.action.setVisibility(View.GONE);
            purchaseItemViewHolder.binding.action
                .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel3, 10));
            purchaseItemViewHolder.binding.invoice
                .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel3, 12));
            purchaseItemViewHolder.binding.certificate
                .setOnClickListener(new PurchaseClickListener(this, myPurchaseModel3, 13));
            return;
          }
          return;
        }
      default:
        // Mode 1 tells list rows from grid cells by holder class, matching the showListView choice
        // made in onCreateViewHolder.
        boolean isToolbarHolder = holder instanceof IncludedToolbarViewHolder;
        Context context = this.context;
        List list = this.items;
        if (isToolbarHolder) {
          IncludedToolbarViewHolder includedToolbarViewHolder = (IncludedToolbarViewHolder) holder;
          MyCourseStudyModel myCourseStudyModel = (MyCourseStudyModel) list.get(position);
          ((TextView) includedToolbarViewHolder.binding.title)
              .setText(myCourseStudyModel.getSubject_name());
          ((TextView) includedToolbarViewHolder.binding.title)
              .setSelected(this.subjectTitleScrollable);
          AppUtils.loadImage(
              context,
              (CircleImageView) includedToolbarViewHolder.binding.icon,
              myCourseStudyModel.getSubject_logo());
          ((LinearLayout) includedToolbarViewHolder.binding.container)
              .setOnClickListener(new SubjectClickListener(this, myCourseStudyModel, 1));
        } else {
          ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
          MyCourseStudyModel myCourseStudyModel2 = (MyCourseStudyModel) list.get(position);
          ((TextView) contentViewHolder.binding.title).setText(myCourseStudyModel2.getSubject_name());
          ContentBinding contentBinding = contentViewHolder.binding;
          // Scrolling titles are single-line and selected, since a TextView only runs a marquee
          // while selected. Otherwise titles take exactly two lines, so every cell reserves the
          // same text height.
          if (this.subjectTitleScrollable) {
            ((TextView) contentBinding.title).setSelected(true);
            ((TextView) contentBinding.title).setSingleLine(true);
          } else {
            ((TextView) contentBinding.title).setSingleLine(false);
            TextView textView2 = (TextView) contentBinding.title;
            textView2.setMinLines(2);
            textView2.setMaxLines(2);
          }
          // The icon gets fresh LinearLayout params with full width and a height from one of two
          // dimension resources; isTablet picks which one. Any margins or weight from the layout
          // file are replaced.
          if (AppUtils.isTablet(((LinearLayout) contentBinding.root).getContext())) {
            ((CircleImageView) contentBinding.icon)
                .setLayoutParams(
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((LinearLayout) contentBinding.root)
                        .getContext().getResources().getDimensionPixelSize(2131165398)));
          } else {
            ((CircleImageView) contentBinding.icon)
                .setLayoutParams(
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((LinearLayout) contentBinding.root)
                        .getContext().getResources().getDimensionPixelSize(2131165377)));
          }
          AppUtils.loadImage(context, (CircleImageView) contentBinding.icon,
              myCourseStudyModel2.getSubject_logo());
          ((LinearLayout) contentBinding.container)
              .setOnClickListener(new SubjectClickListener(this, myCourseStudyModel2, 0));
        }
        return;
    }
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
    switch (this.viewType) {
      case 0:
        ViewHolder courseAllViewHolder;
        // Mode 0 gets no context from its constructor, so the first created holder captures the
        // parent's. Bind depends on this, which works because RecyclerView creates a holder before
        // binding it.
        if (this.context == null) {
          this.context = viewGroup.getContext();
        }
        if (itemViewType == 0) {
          CoursePurchaseListItemBinding coursePurchaseListItemBinding =
              (CoursePurchaseListItemBinding) BindingInflater.inflate(
                  viewGroup, LayoutInflater.from(viewGroup.getContext()), 2131558695);
          CoursePurchaseViewHolder coursePurchaseViewHolder = new CoursePurchaseViewHolder(
              coursePurchaseListItemBinding.getRoot());
          // The binding is attached after the holder is built, so the holder's binding field is
          // null until this line.
          coursePurchaseViewHolder.binding = coursePurchaseListItemBinding;
          courseAllViewHolder = coursePurchaseViewHolder;
        } else if (itemViewType == 1) {
          // Row types 1 and 2 inflate the same layout. Only the holder class differs, and the bind
          // casts depend on that difference.
          ItemBinding purchaseItemBinding = (ItemBinding) BindingInflater.inflate(
              viewGroup, LayoutInflater.from(viewGroup.getContext()), 2131559217);
          SimpleViewHolder3 simpleViewHolder3 = new SimpleViewHolder3(purchaseItemBinding.getRoot());
          simpleViewHolder3.binding = purchaseItemBinding;
          courseAllViewHolder = simpleViewHolder3;
        } else {
          ItemBinding purchaseItemBinding2 = (ItemBinding) BindingInflater.inflate(
              viewGroup, LayoutInflater.from(viewGroup.getContext()), 2131559217);
          PurchaseItemViewHolder purchaseItemViewHolder = new PurchaseItemViewHolder(
              purchaseItemBinding2.getRoot());
          purchaseItemViewHolder.binding = purchaseItemBinding2;
          courseAllViewHolder = purchaseItemViewHolder;
        }
        return courseAllViewHolder;
      default:
        // List rows look up their children by ID directly. missingId tracks the lookup in progress
        // so the exception names the first absent view.
        if (this.showListView) {
          View view = ActivityUtils.inflateLayout(viewGroup, 2131559101, viewGroup, false);
          IncludedToolbarViewHolder includedToolbarViewHolder = new IncludedToolbarViewHolder(view);
          int missingId = 2131362873;
          CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(2131362873, view);
          if (circleImageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            missingId = 2131364348;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131364348, view);
            if (textView != null) {
              missingId = 2131364439;
              // The card is checked for presence only. The root LinearLayout is passed both as
              // root and as the clickable container.
              if (((CardView) ViewFinder.findChildViewById(2131364439, view)) != null) {
                includedToolbarViewHolder.binding = new IncludedToolbarBinding(linearLayout,
                    circleImageView, linearLayout, textView, 7);
                return includedToolbarViewHolder;
              }
            }
          }
          throw new NullPointerException(
              "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Grid cells use ContentBinding.bind on the inflated view instead of direct lookups.
        View contentView = ActivityUtils.inflateLayout(viewGroup, 2131559022, viewGroup, false);
        ContentViewHolder contentViewHolder = new ContentViewHolder(contentView);
        contentViewHolder.binding = ContentBinding.bind(contentView);
        return contentViewHolder;
    }
  }

  /**
   * Any exception while reading the signed flag and URL ends in the no-invoice toast. The signed
   * check comes before the URL check, so a purchase flagged "1" is fetched by purchase id even
   * when it also has a URL.
   */
  public void downloadInvoice(MyPurchaseModel myPurchaseModel) {
    String isInvoiceSigned;
    String invoiceURL;
    boolean isSignedFlagEmpty;
    try {
      isInvoiceSigned = myPurchaseModel.getIsInvoiceSigned();
      invoiceURL = myPurchaseModel.getInvoiceURL();
      isSignedFlagEmpty = AppUtils.isNullOrEmpty(isInvoiceSigned);
    } catch (Exception unused) {
      Toast.makeText(this.context, "No invoice found at the moment", Toast.LENGTH_SHORT).show();
      return;
    }
    InvoiceListener invoiceListener = (InvoiceListener) this.listener;
    try {
      // A signed invoice is requested from the server, otherwise the stored URL is opened
      if (!isSignedFlagEmpty && "1".equals(isInvoiceSigned)) {
        String purchaseid = myPurchaseModel.getPurchaseid();
        // The listener must be an ExamCategoryFragment here. A failed cast is caught and ends in
        // the toast below.
        ExamCategoryFragment examCategoryFragment = (ExamCategoryFragment) invoiceListener;
        examCategoryFragment.viewModel.getInvoice(purchaseid, examCategoryFragment);
        return;
      }
      if (invoiceURL != null && !invoiceURL.isEmpty()) {
        String invoiceURL2 = myPurchaseModel.getInvoiceURL();
        ((ExamCategoryFragment) invoiceListener).openInvoice(invoiceURL2);
        return;
      }
      Toast.makeText(this.context, "No invoice found at the moment", Toast.LENGTH_SHORT).show();
      return;
    } catch (Exception unused) {
    }
    // Reached only when the second try threw, because the success paths and the no-URL path all
    // return earlier.
    Toast.makeText(this.context, "No invoice found at the moment", Toast.LENGTH_SHORT).show();
  }
}
