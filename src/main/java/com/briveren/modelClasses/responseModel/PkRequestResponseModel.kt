/*
 * Models a reply whose single record sits under data.pk, beside a status flag and message; all
 * fields are declared non-null.
 */
package com.briveren.modelClasses.responseModel

data class PkRequestResponseModel(
    val data: Data,
    val message: String,
    val status: Boolean
) {
    data class Data(
        val pk: Pk
    ) {
        /**
         * Timestamps and time stay as plain strings; nothing here parses them.
         */
        data class Pk(
            val __v: Int,
            val _id: String,
            val accepted: Boolean,
            val adminCreated: Boolean,
            val createdAt: String,
            val from: String,
            val isDeleted: Boolean,
            val status: String,
            val time: String,
            val to: String,
            val updatedAt: String
        )
    }
}
