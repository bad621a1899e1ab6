/*
 * Holds the string keys NAME, ID and EMAIL, each equal to its name.
 */
package com.velratix.belleviesociety.utils.constants

class PrefKeys {
    companion object {
        val NAME="NAME"
        val ID ="ID"
        val EMAIL="EMAIL"
    }
}
