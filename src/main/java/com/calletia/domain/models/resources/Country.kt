/*
 * Maps the three countries to the integer codes America 1, Spain 2 and Serbia 3 and back; any
 * other code throws IllegalStateException.
 */
package com.calletia.domain.models.resources

sealed class Country{
    object America : Country()
    object Serbia : Country()
    object Spain : Country()

    companion object{
        fun convert(type:Int):Country = when(type){
            1->America
            2->Spain
            3->Serbia
            else-> throw  IllegalStateException()
        }

        fun convert(type:Country):Int = when(type){
            America->1
            Spain->2
            Serbia->3
        }


    }

}
