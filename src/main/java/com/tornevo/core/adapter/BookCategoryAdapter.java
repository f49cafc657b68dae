package com.tornevo.core.adapter;

import java.util.List;

/** The book category list's data: its items and the listener told of the pick. */
public final class BookCategoryAdapter {
    public final List items;
    public final BookCategoryListener listener;

    public BookCategoryAdapter(List items, BookCategoryListener listener) {
        this.items = items;
        this.listener = listener;
    }
}
