/*
 * Declares an empty final class with no members, which cannot be subclassed.
 */
package com.velratix.belleviesociety;

public final class MainApplication_ComponentTreeDeps {
}
