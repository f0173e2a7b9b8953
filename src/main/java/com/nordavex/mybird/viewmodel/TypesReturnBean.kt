/*
 * Typed list of tag category groups.
 */
package com.nordavex.mybird.viewmodel

/**
 * Adds no members beyond ArrayList.
 */
class TypesReturnBean : ArrayList<TypesOuterReturnBean>()
