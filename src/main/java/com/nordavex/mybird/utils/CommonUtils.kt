/*
 * Declares an empty class with no members or behavior.
 */
package com.nordavex.mybird.utils

class CommonUtils {
}
