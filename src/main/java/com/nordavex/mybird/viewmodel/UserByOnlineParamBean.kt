/*
 * A list of strings whose overrides only delegate to ArrayList, adding the extra names getSize and
 * removeItemAt on top.
 */
package com.nordavex.mybird.viewmodel

class UserByOnlineParamBean : ArrayList<String>() {
    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    /**
     * JvmName gives this a different JVM name, avoiding a clash with the getSize bridge Kotlin
     * emits for the inherited size property.
     */
    @JvmName("getItemCount")
    fun getSize(): Int {
        return super.size
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Returns the removed element; an out-of-range index throws IndexOutOfBoundsException.
     */
    fun removeItemAt(index:Int)=removeAt(index)
    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }

}
