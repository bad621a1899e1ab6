// Stand-in for PhotoView (com.github.chrisbanes.photoview), not served here: an image view that
// zooms with a pinch (1x to 3x).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  private final ScaleGestureDetector scaleDetector;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float scale = Math.max(1f, Math.min(3f, getScaleX() * detector.getScaleFactor()));
        setScaleX(scale);
        setScaleY(scale);
        return true;
      }
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only pinch zooming is done here, by scaling the whole view. The real PhotoView also pans and
    // zooms on a double tap.
    scaleDetector.onTouchEvent(event);
    return true;
  }
}
