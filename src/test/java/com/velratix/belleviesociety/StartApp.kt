/*
 * Opens the sign-in activity, asserts that the e-mail field is visible, then renders the window's
 * decor view into an ARGB bitmap and saves it as a PNG.
 */
package com.velratix.belleviesociety

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command (README): the launcher under Robolectric against the stand-in server; a screenshot of its first screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun showsTheSignInScreen() {
        val login = launch(LoginActivity::class.java)
        assertTrue(login.findViewById<View>(R.id.etEmail).isShown)
        val root = login.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The output path is the screenshot system property, or target/screen.png relative to the
        // working directory when that property is unset.
        val out = File(System.getProperty("screenshot", "target/screen.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }
}
