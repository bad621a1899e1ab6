/*
 * Exposes capitalizeFirstCharacter as a (String) -> CharSequence function object.
 */
package com.velratix.belleviesociety.utils.extensions

internal object CapitalizeFirstLetterOfEveryWord : (String) -> CharSequence {
    override fun invoke(p1: String): CharSequence = p1.capitalizeFirstCharacter()
}
