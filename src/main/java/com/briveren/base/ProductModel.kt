/*
 * Mutable holder of five nullable strings, each starting empty rather than null.
 */
package com.briveren.base

data class ProductModel (
    var url: String? = "",
    var price: String? = "",
    var sku: String? = "",
    var beans: String? = "",
    var discount: String? = "",
)
