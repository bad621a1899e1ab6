// Stand-in for ML Kit's FaceDetector (com.google.mlkit.vision.face), not served here: no face
// detection is at hand, so it finds one face in each image that holds decoded pixels, else none.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
  public Task<List<Face>> process(InputImage image) {
    List<Face> faces = new ArrayList<>();
    if (image.getBitmapInternal() != null) faces.add(new Face());
    return Tasks.forResult(faces);
  }
}
