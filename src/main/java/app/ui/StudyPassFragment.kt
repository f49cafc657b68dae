/*
 * A fragment that shows a slider and a paged list of study-pass entries. onViewCreated builds the
 * list adapter, shows any cached list at once, and asks DashboardViewModel for slider data and a
 * page of the list, with this fragment as the callback. Results come back through
 * sliderDataUpdated and setStackList, which change the adapter's item list in place and then send
 * the matching notify calls. isNewUi, read once from config, chooses which of two slider views is
 * shown and filled. A scroll listener is registered when the view is created and dropped in
 * onDestroyView.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.adapter.HomeListAdapter
import com.tornevo.core.adapter.SliderAdapter
import com.tornevo.core.adapter.StudyPassSliderAdapter
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.StudyPassDataModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.DashboardViewModel
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import config.AppConfig
import viewbinding.CircleCardBinding
import listeners.SliderCallback
import listeners.StackCallback
import listeners.StudyPassCallback

/**
 * These callback interfaces let the view model hand back results; setStackedCategories is accepted
 * but ignored.
 */
class StudyPassFragment : BaseFragment(), StudyPassCallback,
    SliderCallback, StackCallback {
    lateinit var binding: CircleCardBinding
    /**
     * Cleared whenever setStackList receives a page while the adapter already holds items.
     */
    var isLoadingMore: Boolean = false
    /**
     * Passed to getStackList; while it is 0, an incoming non-empty page replaces every existing
     * row instead of being appended.
     */
    var pageIndex: Int = 0
    lateinit var studyPassTeachersAdapter: HomeListAdapter
    /**
     * Set only when a callback brings no entries while the adapter already held rows.
     */
    var isListEmpty: Boolean = false
    /**
     * The listener is kept here so onDestroyView can unregister it and drop the reference.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * The view model is created on first access and scoped to this fragment, so it outlives
     * configuration changes of the view.
     */
    val viewModel: DashboardViewModel by lazy { ViewModelProvider(this).get(DashboardViewModel::class.java) }
    /**
     * Both settings are read from AppConfig once, when the fragment object is built, not on each
     * sliderDataUpdated call.
     */
    val isNewUi = AppConfig.isNewSliderEnabled()
    val sliderScrollSeconds = AppConfig.getSliderScrollTime()

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val inflate = CircleCardBinding.inflate(inflater, null, false)
        this.binding = inflate
        return inflate.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The adapter has to exist before setStackList runs, because that method reads its
        // items.
        this.studyPassTeachersAdapter = HomeListAdapter(requireActivity() as MainActivity, false)
        this.binding.recycler.setLayoutManager(LinearLayoutManager(getContext()))
        this.binding.recycler.setAdapter(this.studyPassTeachersAdapter)
        // The slider result arrives later through setSliderData, which rereads the data from the
        // view model.
        this.viewModel.fetchStudyPassSlider(this, false)
        // Cached entries are shown straight away so the list is not blank while the page request
        // below is in flight.
        if (!AppUtils.isNullOrEmpty(this.viewModel.getCachedStackList())) {
            setStackList(this.viewModel.getCachedStackList() as ArrayList<StudyPassDataModel?>)
        }
        // Worked case: the cache fills the adapter with 5 rows, then a reply of 6 arrives;
        // setStackList drops the last row (4 left), clears the rest because pageIndex is 0, and
        // adds the 6 new rows.
        this.viewModel.getStackList(this, this.pageIndex)
        val listener = CardUpSellViewHolder(
            this,
            9
        )
        this.scrollListener = listener
        this.binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            listener
        )
    }

    override fun onDestroyView() {
        this.scrollListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        this.scrollListener = null
        super.onDestroyView()
    }

    override fun setStackList(stackList: MutableList<StudyPassDataModel?>) {
        // When both the reply and the adapter are empty, the list is hidden and isListEmpty stays
        // unchanged.
        if (AppUtils.isNullOrEmpty(stackList) && (this.studyPassTeachersAdapter.items as ArrayList<*>).size == 0) {
            this.binding.recycler.setVisibility(View.GONE)
            return
        }
        // Whenever the adapter holds rows, its last row is removed before anything else, even when
        // the reply is empty.
        if ((this.studyPassTeachersAdapter.items as ArrayList<*>).size != 0) {
            this.isLoadingMore = false
            val listss: ArrayList<StudyPassDataModel?> = this.studyPassTeachersAdapter.items as ArrayList<StudyPassDataModel?>
            listss.removeAt(listss.size - 1)
            this.studyPassTeachersAdapter.notifyItemRemoved(listss.size)
        }
        if (!AppUtils.isNullOrEmpty(stackList)) {
            this.binding.recycler.setVisibility(View.VISIBLE)
            if (this.pageIndex == 0) {
                val adapter: HomeListAdapter = this.studyPassTeachersAdapter
                val size = (adapter.items as ArrayList<*>).size
                (adapter.items as ArrayList<*>).clear()
                adapter.notifyItemRangeRemoved(0, size)
            }
            // removeSuffix strips one trailing slash, so the comparison matches apiUrl values
            // stored without it.
            val str = "https://service.example/".removeSuffix("/")
            // Leave out the entry that points at this app's own API
            var it: MutableIterator<StudyPassDataModel?> = stackList.iterator()
            while (true) {

                if (!it.hasNext()) {
                    break
                }
                val itt = it.next() as StudyPassDataModel

                // Only the first entry that matches and has a non-empty picture is removed;
                // breaking right after the direct list removal avoids advancing the iterator
                // again, which an ArrayList would reject with ConcurrentModificationException.
                if (itt.apiUrl == str && itt.picture.length > 0) {
                    stackList.remove(itt)
                    break
                }
            }
            // The filtered reply is appended after the clear or the trailing-row removal above.
            this.studyPassTeachersAdapter.addItems(stackList)
            return
        }
        // Reached only for an empty reply while the adapter already held rows, after its last row
        // has been removed.
        this.isListEmpty = true
    }

    override fun setSliderData(list: List<SliderModel>) {
        // The list argument is ignored; the data is read back from the view model.
        sliderDataUpdated()
    }

    override fun sliderDataUpdated() {
        val sliders: List<SliderModel>? = this.viewModel.getSliderData()
        // Both visibilities are set before the empty check, so with no slider data the view chosen
        // by isNewUi still shows, just without content.
        this.binding.slider.setVisibility(if (this.isNewUi) View.GONE else View.VISIBLE)
        this.binding.sliderContainer.container.setVisibility(if (this.isNewUi) View.VISIBLE else View.GONE)
        if (!AppUtils.isNullOrEmpty(sliders)) {
            if (this.isNewUi) {
                val binding2 = this.binding.sliderContainer
                val slider2 = binding2.pager
                val sliderAdapter = SliderAdapter(sliders!!)
                slider2.setAdapter(sliderAdapter)
                // This return skips the setup of the older auto-cycling slider below.
                return
            }
            val sliderAdapter2 = StudyPassSliderAdapter(getActivity(), sliders, false)
            this.binding.slider.setSliderAdapter(sliderAdapter2)
            this.binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
            this.binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            this.binding.slider.setAutoCycleDirection(2)
            this.binding.slider.setIndicatorSelectedColor(Color.WHITE)
            this.binding.slider.setIndicatorUnselectedColor(Color.GRAY)
            // The cycle interval comes from sliderScrollSeconds, read from config when the
            // fragment was built.
            this.binding.slider.setScrollTimeInSec(this.sliderScrollSeconds)
            this.binding.slider.startAutoCycle()
        }
    }

    override fun setStackedCategories(stackCategories: List<CourseCategoryItem?>) {
    }
}
