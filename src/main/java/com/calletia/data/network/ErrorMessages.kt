/*
 * Holds fixed message strings as companion constants, so callers read them directly from the class
 * without creating an instance.
 */
package com.calletia.data.network

class ErrorMessages {

    companion object{
        public val NICK_ALREADY_EXISTS = "Postoji nadimak, molim izmenite."
        public val MAIL_ALREADY_EXISTS = "Postoji mejl, molim izmenite."
        public val NICK_AND_MAIL_ALREADY_EXISTS = "Postoji i nadimak i mejl, molim izmenite."

        public val DOCTORS_CODE_INCORRECT = "Uneti kod je nepravilan."
        public val DOCTORS_CODE_USED = "Kod koji ste uneli je ranije iskorišćen."
    }

}
