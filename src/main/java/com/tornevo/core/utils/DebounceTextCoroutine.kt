package com.tornevo.core.utils

import android.text.Editable
import kotlinx.coroutines.delay

class DebounceTextCoroutine(private val text: Editable?, private val listener: DebouncedTextWatcher) {
  // Waits briefly before passing the current text on
  public suspend fun debounce() {
    text?.let {
      delay(300L)
      // Read after the wait, so edits made meanwhile are included.
      listener.activity.invoke(it.toString()) }
  }
}
