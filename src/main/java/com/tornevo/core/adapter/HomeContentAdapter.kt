/*
 * Feeds a RecyclerView with one of three row kinds, fixed per adapter instance by the constructor
 * used: exam cards, titled sections, or study items with price controls. The item list is untyped,
 * and each bind casts the element at its position to the model that row kind expects. Section rows
 * embed a two-column grid driven by a fresh no-argument instance of this same adapter, so section
 * data flows down into exam cards. Callers of the no-argument constructor must assign items and
 * context before the adapter is attached, since counting and binding dereference them.
 */
package com.tornevo.core.adapter

import android.content.Context
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.SectionModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.model.YoutubeClassExamListModel
import com.tornevo.core.utils.AppUtils

class HomeContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements must match viewType: YoutubeClassExamListModel for 0, SectionModel for 1 and
     * StudyModel for 2; any other element makes the cast in onBindViewHolder throw
     * ClassCastException.
     */
    var items: ArrayList<*>? = null
    var context: Context? = null

    // 0: exam cards, 1: sections holding exam cards, 2: study items
    val viewType: Int

    /**
     * Section mode; the list is used as given and may be null here, but it must be set before the
     * adapter is counted.
     */
    constructor(context: Context?, items: ArrayList<*>?) {
        this.viewType = 1
        this.context = context
        this.items = items
    }

    /**
     * Study-item mode starting from an empty list, so nothing shows until items is replaced or
     * filled.
     */
    constructor(context: Context) {
        this.viewType = 2
        this.context = context
        this.items = ArrayList<Any?>()
    }

    /**
     * Exam-card mode, as created for each nested section grid; items and context stay null until
     * assigned.
     */
    constructor() {
        this.viewType = 0
    }

    /**
     * Every branch returns the same size, and a null items list throws here through the non-null
     * assertion.
     */
    override fun getItemCount(): Int {
        when (this.viewType) {
            0 -> {
                return items!!.size
            }

            1 -> {
                return items!!.size
            }

            else -> {
                return items!!.size
            }
        }
    }

    /**
     * Picks the layout from this.viewType rather than the viewType argument, so every row in one
     * adapter uses the same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val view: View
        when (this.viewType) {
            0 -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.card_lyt_text, parent, false)
                holder = CardTextViewHolder(view)
                // Views are looked up once and cached on the holder, so binding makes no
                // findViewById calls.
                holder.title = view.findViewById<TextView>(R.id.title)
                holder.card = view.findViewById<CardView>(R.id.card)
                holder.image = view.findViewById<ImageView>(R.id.thumb)
                holder.subtitle = view.findViewById<TextView>(R.id.subTitle)
                return holder
            }

            1 -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.section_container, parent, false)
                holder = CategoryViewHolder3(view)
                holder.titleText = view.findViewById<TextView>(R.id.sectionLabel)
                holder.listView = view.findViewById<RecyclerView>(R.id.item_list)
                return holder
            }

            else -> {
                view = LayoutInflater.from(parent.context).inflate(2131559077, parent, false)
                // Rows of this kind reach their views through the holder's binding instead of
                // cached fields.
                holder = ListItemBindingViewHolder(view)
                return holder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val cardTextViewHolder = holder as CardTextViewHolder
                cardTextViewHolder.title?.setText((items!![position] as YoutubeClassExamListModel).exam_name)
                val youtubeClassExamListModel = items!![position] as YoutubeClassExamListModel
                // With totalvideos 12 the subtitle reads "12 lessons".
                cardTextViewHolder.subtitle?.setText("${youtubeClassExamListModel.totalvideos} lessons")
                val icon: String? = (items!![position] as YoutubeClassExamListModel).exam_logo
                AppUtils.loadImage(context, cardTextViewHolder.image, icon)
                cardTextViewHolder.card?.setOnClickListener(ItemClickListener(position, 7, this))
            }

            1 -> {
                val categoryViewHolder3 = holder as CategoryViewHolder3
                val sectionData = items!![position] as SectionModel
                categoryViewHolder3.titleText?.setText(sectionData!!.sectionLabel)
                val recyclerView = categoryViewHolder3.listView
                if (recyclerView != null) {
                    // Nested scrolling is turned off for the inner grid so scroll gestures are
                    // left to the outer list.
                    recyclerView.setHasFixedSize(true)
                }
                recyclerView!!.setNestedScrollingEnabled(false)
                recyclerView!!.setLayoutManager(GridLayoutManager(context, 2))
                // A new exam-card adapter is built on every bind, so a recycled section row never
                // keeps the previous section's items.
                val adapter = HomeContentAdapter()
                adapter.context = context
                adapter.items = sectionData
                    .itemArrayList
                recyclerView.setAdapter(adapter)
            }

            else -> {
                val listItemBindingViewHolder = holder as ListItemBindingViewHolder
                val obj = items!![position]
                val dataModal = obj as StudyModel
                // Alternates row colours: even positions take listItemOdd and odd ones
                // listItemEven, so position 0 gets listItemOdd.
                if (position % 2 == 0) {
                    listItemBindingViewHolder.binding.container.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!, R.color.listItemOdd
                        )
                    )
                } else if (position % 2 == 1) {
                    listItemBindingViewHolder.binding.container.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!, R.color.listItemEven
                        )
                    )
                }
                listItemBindingViewHolder.binding.title.setText(dataModal.title)
                listItemBindingViewHolder.binding.title.setSelected(true)
                // Hidden first so a recycled row does not keep a struck-through MRP from an
                // earlier item; only the last price branch shows it again.
                listItemBindingViewHolder.binding.mrpText.setVisibility(View.GONE)
                // An empty freeStatus hides the buy button; otherwise a freeStatus or
                // purchasedStatus of 1 hides it, and only the remaining items show pricing. toInt
                // throws NumberFormatException on non-numeric text.
                if (!AppUtils.isNullOrEmpty(dataModal.freeStatus)) {
                    if (1 == dataModal.freeStatus.toInt()) {
                        listItemBindingViewHolder.binding.buyButton.setVisibility(View.GONE)
                    } else if (1 == dataModal.purchasedStatus.toInt()) {
                        listItemBindingViewHolder.binding.buyButton.setVisibility(View.GONE)
                    } else {
                        listItemBindingViewHolder.binding.priceLayout.setVisibility(View.VISIBLE)
                        listItemBindingViewHolder.binding.priceText.setText(
                            context!!.getResources()
                                .getString(R.string.rupee_symbol) + " " + dataModal.price
                        )
                        // A price of "0" swaps the buy button for the free button; the test
                        // compares strings, so "00" still shows buy.
                        listItemBindingViewHolder.binding.buyButton.setVisibility(
                            if ("0" == dataModal.price) View.GONE else View.VISIBLE
                        )
                        listItemBindingViewHolder.binding.freeButton.setVisibility(
                            if ("0" == dataModal.price) View.VISIBLE else View.GONE
                        )
                        // The struck MRP shows only when both values are present and 0 < price <
                        // mrp: mrp 500 with price 300 shows it, while price 0 fails mrp <= price
                        // and mrp <= 0, then hits price <= 0 and hides the layout.
                        if (AppUtils.isNullOrEmpty(dataModal.mrp) || AppUtils.isNullOrEmpty(dataModal.price)) {
                            listItemBindingViewHolder.binding.priceLayout.setVisibility(View.GONE)
                        } else if (dataModal.mrp.toInt() <= dataModal.price.toInt()) {
                            listItemBindingViewHolder.binding.priceLayout.setVisibility(View.GONE)
                        } else if (dataModal.mrp.toInt() <= 0) {
                            listItemBindingViewHolder.binding.priceLayout.setVisibility(View.GONE)
                        } else if (dataModal.price.toInt() <= 0) {
                            listItemBindingViewHolder.binding.priceLayout.setVisibility(View.GONE)
                        } else {
                            listItemBindingViewHolder.binding.priceLayout.setVisibility(View.VISIBLE)
                            listItemBindingViewHolder.binding.mrpText.setVisibility(View.VISIBLE)
                            // Strikes from offset 6 to the end, which in "Price : ..." starts at
                            // the colon and covers the symbol and MRP.
                            val spannable = StrikethroughSpan()
                            listItemBindingViewHolder.binding.mrpText.setText(
                                String.format(
                                    "Price : %s %s",
                                    *arrayOf<Any?>(
                                        context!!.getResources()
                                            .getString(R.string.rupee_symbol),
                                        dataModal.mrp
                                    )
                                ), TextView.BufferType.SPANNABLE
                            )
                            (listItemBindingViewHolder.binding.mrpText.getText() as Spannable).setSpan(
                                spannable,
                                6,
                                listItemBindingViewHolder.binding.mrpText.getText()
                                    .toString().length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } else {
                    listItemBindingViewHolder.binding.buyButton.setVisibility(View.GONE)
                }
                // Both buttons get a StudyClickListener2 for the same item, with the adapter and
                // model passed in opposite orders.
                listItemBindingViewHolder.binding.freeButton.setOnClickListener(
                    StudyClickListener2(
                        this, dataModal
                    )
                )

                listItemBindingViewHolder.binding.buyButton.setOnClickListener(
                    StudyClickListener2(
                        dataModal, this
                    )
                )
            }
        }
    }
}
