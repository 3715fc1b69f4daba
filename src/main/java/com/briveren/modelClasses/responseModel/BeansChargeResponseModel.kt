/*
 * Pairs two integer values, beans and charge, in one immutable data class.
 */
package com.briveren.modelClasses.responseModel

data class BeansChargeResponseModel(
    val beans: Int,
    val charge: Int
)
