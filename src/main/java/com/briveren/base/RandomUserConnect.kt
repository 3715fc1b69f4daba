package com.briveren.base

data class RandomUserConnect(
        var skipUsers : List<SkipUsers>? = null
){

    /**
     * Every field except age must be given; age defaults to 18 but may be null.
     */
    data class SkipUsers(
            var _id : String ,
            var userId : String ,
            var name : String ,
            var country : String ,
            var age : Int? =18 ,
            var profileImage : String

    )
}
