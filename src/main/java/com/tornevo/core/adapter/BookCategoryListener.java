package com.tornevo.core.adapter;

/** Receives the book category or sub-category picked in the book category list. */
public interface BookCategoryListener {
    void onCategorySelected(String category);
    void onSubCategorySelected(String subCategory);
}
