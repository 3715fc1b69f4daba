/*
 * Holds one comment entry; all-default fields give it a no-argument constructor.
 */
package com.briveren.base

data class Comment(
        val name: String = "",
        val level: String = "",
        val comment: String = "",
        val msgId: String = ""
)
