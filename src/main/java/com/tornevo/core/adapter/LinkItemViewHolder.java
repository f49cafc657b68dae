/*
 * Finds a link row's title, concept text, thumbnail, content and PDF layouts and two PDF buttons
 * once. It keeps them with the YoutubeClassAdapter that built the row, and makes the content
 * layout the inherited click view.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.R;

/** A link row of YoutubeClassAdapter: title, concept, thumbnail and up to two PDF buttons. */
public final class LinkItemViewHolder extends ClickableRowHolder {
    public final YoutubeClassAdapter adapter;
    public final TextView titleText;
    public final TextView conceptText;
    public final ImageView thumbnail;
    public final LinearLayout contentLayout;
    public final LinearLayout pdfLayout;
    public final View pdfButton;
    public final View pdfLink2Button;

    public LinkItemViewHolder(YoutubeClassAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleText = itemView.findViewById(R.id.title_text);
        this.conceptText = itemView.findViewById(R.id.concept_text);
        this.thumbnail = itemView.findViewById(R.id.thumbnail);
        this.contentLayout = itemView.findViewById(R.id.content_layout);
        this.pdfLayout = itemView.findViewById(R.id.pdf_layout);
        // There are two separate PDF buttons, one for each PDF link a row can show.
        this.pdfButton = itemView.findViewById(R.id.pdf_button);
        this.pdfLink2Button = itemView.findViewById(R.id.pdf_link2_button);
        // Assigns the inherited clickView only after contentLayout is looked up; assigning it any
        // earlier would store null.
        this.clickView = contentLayout;
    }
}
