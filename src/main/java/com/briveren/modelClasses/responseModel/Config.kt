/*
 * Carries a single integer setting, perMinuteBeans, with no defaults.
 */
package com.briveren.modelClasses.responseModel

data class Config(
    val perMinuteBeans: Int
)
