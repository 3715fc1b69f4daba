/*
 * Models a reply holding at most one user; the user defaults to null and its age to 18.
 */
package com.briveren.modelClasses.responseModel

class RandomResponseModel(
    val user: User? = null
) {
    data class User(
        var _id: String,
        var userId: String,
        var name: String,
        var country: String,
        var age: Int? = 18,
        var profileImage: String
    )
}
