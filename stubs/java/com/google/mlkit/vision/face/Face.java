// Stand-in for ML Kit's Face (com.google.mlkit.vision.face), not served here: a detected face.
package com.google.mlkit.vision.face;

public class Face {
}
