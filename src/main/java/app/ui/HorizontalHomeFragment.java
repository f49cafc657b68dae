/*
 * Builds three sections in onCreateView and fills two of them from fragment-scoped view models.
 * fetchFreeTestSeries answers in setTestSeries, which sets a new list adapter.
 * getQuickLinksForHomePage answers in setList, which refills the quick links adapter made up
 * front. A chosen series goes through onTestSeriesSelected to MainActivity, and a quick link goes
 * through onClick to the screen its address calls for.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.FreeClassAdapter;
import com.tornevo.core.adapter.QuickLinksAdapter;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.QuickLinkViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.QuickLinkListener;
import listeners.TestSeriesHost;

/**
 * The home that MainActivity shows under its title: the shortcuts (HomeShortcutClickListener, kind =
 * position), the server's free test series (a tap opens the series' test titles) and the quick links
 * (a tap opens the link).
 */
public class HorizontalHomeFragment extends BaseFragment implements TestSeriesHost, QuickLinkListener {
    public TestSeriesModel selectedTestSeries;
    public TestSeriesViewModel testSeriesViewModel;
    public QuickLinkViewModel quickLinkViewModel;
    private RecyclerView testSeriesList;
    private QuickLinksAdapter quickLinksAdapter;

    /**
     * The cast needs the host to be MainActivity. Because of short-circuiting, the offer price is
     * parsed only when isPaid is "0", and it must then be an integer string. For example, isPaid
     * "0" with offer "199" gives "0", offer "0" gives "1", and isPaid "1" gives "1" whatever the
     * offer.
     */
    public void onTestSeriesSelected(TestSeriesModel model) {
        this.selectedTestSeries = model;
        setSelectedTestSeries(model);
        // As the test series list does: "0" when an offer applies, else "1".
        ((MainActivity) activity).moveToTestTitleFragment(model.isPaid().equals("0") && Integer.parseInt(model.getOfferPrice()) > 0 ? "0" : "1");
    }

    public HorizontalHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_horizontal_home, container, false);
        ViewGroup shortcuts = root.findViewById(R.id.home_shortcuts);
        for (int i = 0; i < shortcuts.getChildCount(); i++) {
            // The kind is the child's index, so reordering the children of home_shortcuts changes
            // what each shortcut does.
            shortcuts.getChildAt(i).setOnClickListener(new HomeShortcutClickListener(this, i));
        }
        testSeriesList = root.findViewById(R.id.home_test_series);
        testSeriesList.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView quickLinks = root.findViewById(R.id.home_quick_links);
        quickLinks.setLayoutManager(new LinearLayoutManager(context));
        // Created before any reply so that setList can fill it in place; the test series list
        // instead waits for setTestSeries.
        quickLinksAdapter = new QuickLinksAdapter(this);
        quickLinks.setAdapter(quickLinksAdapter);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        quickLinkViewModel = new ViewModelProvider(this).get(QuickLinkViewModel.class);
        testSeriesViewModel.fetchFreeTestSeries(this);
        quickLinkViewModel.getQuickLinksForHomePage(this, 0);
        return root;
    }

    @Override
    public void setTestSeries(List subjectList) {
        // The raw list is passed on as received, and each reply installs a new adapter built with
        // this fragment and 6.
        testSeriesList.setAdapter(new FreeClassAdapter(requireActivity(), subjectList, this, 6));
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel item) {
        testSeriesViewModel.setSelectedTestSeries(item);
    }

    @Override
    public void loading(boolean loading) {
    }

    @Override
    public void setList(List<QuickLinkDataModel> list) {
        // Clearing before adding makes a repeated reply replace the links rather than append to
        // them.
        quickLinksAdapter.items.clear();
        quickLinksAdapter.items.addAll(list);
        quickLinksAdapter.notifyDataSetChanged();
    }

    /** A PDF opens in the PDF viewer, a link of an outside app (social, video, store) in that app, any other in the web view. */
    @Override
    public void onClick(QuickLinkDataModel model) {
        String link = model.getLink();
        Intent intent;
        // This check comes first, so a PDF address on any host opens in the viewer. The match is
        // case-sensitive, so ".PDF" falls through to the other checks.
        if (link.endsWith(".pdf")) {
            intent = new Intent(activity, PdfViewerActivity.class).putExtra("url", link).putExtra("title", model.getTitle());
        } else if (!link.contains("instagram") && !link.contains("youtube") && !link.contains("https://yt") && !link.contains("https://youtu.be")
                && !link.contains("t.me") && !link.contains("whatsapp.com/") && !link.contains("https://www.facebook.com/")
                && !link.contains("https://play.google.com/")) {
            intent = new Intent(activity, WebViewActivity.class).putExtra("url", link).putExtra("is_notification", false).putExtra("rotate", false);
        } else {
            // ACTION_VIEW lets the system pick the app that handles this address.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        startActivity(intent);
    }
}
