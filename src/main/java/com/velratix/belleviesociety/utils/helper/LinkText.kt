/*
 * Renders a list of text segments as one clickable Compose text, where segments that carry both a
 * tag and an annotation are styled and marked as links. createAnnotatedString builds the string by
 * wrapping each link segment in a string annotation. On a click, LinkText looks up annotations at
 * the clicked offset by each segment's tag and calls that segment's onClick with the match.
 */
@file:JvmName("LinkTextDataKt")

package com.velratix.belleviesociety.utils.helper

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

@Composable
fun LinkText(
    linkTextData: List<LinkTextData>,
    modifier: Modifier = Modifier,
    style: TextStyle,
    linkTextColor: Color,
    linkTextStyle: SpanStyle,
) {
    val annotatedText = createAnnotatedString(linkTextData, linkTextColor, linkTextStyle)
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            linkTextData.forEach {
                // Segments without a tag or annotation were appended as plain text, so they carry
                // no annotation to match and are skipped here.
                if (it.tag != null && it.annotation != null) {
                    val annotation =
                        annotatedText.getStringAnnotations(it.tag, offset, offset).firstOrNull()
                    if (annotation != null) {
                        it.onClick?.invoke(annotation)
                    }
                }
            }
        }
    )
}
@Composable
private fun createAnnotatedString(
    linkTextData: List<LinkTextData>,
    linkTextColor: Color,
    style: SpanStyle
): AnnotatedString {
    return buildAnnotatedString {
        linkTextData.forEach {
            if (it.tag != null && it.annotation != null) {
                pushStringAnnotation(it.tag, it.annotation)
                withStyle(
                    style = style,
                ) {

                append(it.text)
                }
                // pop closes the annotation pushed above, so it covers only this segment's text
                // and not the segments that follow.
                pop()
            } else {
                append(it.text)
            }
        }
    }
}
