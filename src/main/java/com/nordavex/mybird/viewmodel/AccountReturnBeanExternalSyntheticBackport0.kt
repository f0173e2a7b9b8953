/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.nordavex.mybird.viewmodel

class AccountReturnBeanExternalSyntheticBackport0 {
}
