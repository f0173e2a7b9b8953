/*
 * Declares an empty public class with no members beyond its default constructor.
 */
package com.nordavex.commonlibrary.utils

class OrderNumberTotalsBeanExternalSyntheticBackport0
