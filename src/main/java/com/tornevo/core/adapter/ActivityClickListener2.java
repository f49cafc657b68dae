package com.tornevo.core.adapter;

/** The screen that hosts the blog list and opens a post when its card is tapped. */
public interface ActivityClickListener2 {
}
