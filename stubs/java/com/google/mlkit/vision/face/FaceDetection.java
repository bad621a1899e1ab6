// Stand-in for ML Kit's FaceDetection (com.google.mlkit.vision.face), not served here.
package com.google.mlkit.vision.face;

public class FaceDetection {
  public static FaceDetector getClient(FaceDetectorOptions options) {
    // The options are ignored here, unlike ML Kit.
    return new FaceDetector();
  }
}
