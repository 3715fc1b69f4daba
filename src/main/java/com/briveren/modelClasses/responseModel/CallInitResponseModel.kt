/*
 * Wraps a nested Call object whose only field is an id string.
 */
package com.briveren.modelClasses.responseModel

data class CallInitResponseModel(val call: Call) {
    data class Call(val _id: String)
}
