/*
 * Holds the single Button of a row, found by id once when the holder is created so binding code
 * can reuse it without looking it up again.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {

    public final Button button;

    public ButtonViewHolder(@NonNull View itemView) {
        super(itemView);
        this.button = (Button) itemView.findViewById(2131363646);
    }
}
