/*
 * Immutable data holder carrying a single token string, compared by value.
 */
package com.briveren.modelClasses.responseModel

data class AgoraResponseModel(val token: String)
