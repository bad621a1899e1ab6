// Stand-in for AmazingSpinner (com.rosemaryapp.amazingspinner), which no registry serves: a read-only
// drop-down text field. Written from the project's callers: adapter, onItemClickListener, text, hint.
package com.rosemaryapp.amazingspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AmazingSpinner extends AppCompatAutoCompleteTextView {

  public AmazingSpinner(Context context) {
    this(context, null);
  }

  public AmazingSpinner(Context context, AttributeSet attrs) {
    this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
  }

  public AmazingSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setKeyListener(null);
    setCursorVisible(false);
  }

  // A plain (non-generic) setter, so Kotlin callers can write `spinner.adapter = x` (null clears).
  @SuppressWarnings("unchecked")
  public void setAdapter(ListAdapter adapter) {
    super.setAdapter((ListAdapter & Filterable) adapter);
  }

  @Override
  public boolean enoughToFilter() {
    return true;
  }

  @Override
  public boolean performClick() {
    ListAdapter adapter = getAdapter();
    if (adapter != null && adapter.getCount() > 0) {
      showDropDown();
    }
    return super.performClick();
  }
}
