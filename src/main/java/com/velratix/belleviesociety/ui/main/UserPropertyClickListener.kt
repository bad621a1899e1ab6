/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.velratix.belleviesociety.ui.main

interface UserPropertyClickListener {
}
