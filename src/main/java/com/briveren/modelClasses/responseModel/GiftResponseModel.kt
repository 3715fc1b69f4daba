/*
 * Models gift categories, each owning a list of gifts.
 */
package com.briveren.modelClasses.responseModel

data class GiftResponseModel(
    val categories: List<Categories>
) {
    /**
     * Gift's is_selected defaults to false and is a var, unlike the other fields.
     */
    data class Gift(
        val _id: String,
        val title: String,
        val image: String,
        val url: String,
        val beans: String,
        var is_selected: Boolean = false
    )

    data class Categories(
        val id: String,
        val title: String,
        var gifts: List<Gift>
    )
}
