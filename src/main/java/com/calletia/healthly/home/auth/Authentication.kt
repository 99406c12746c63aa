/*
 * Declares the account operations an authentication implementation must provide; every method
 * returns Unit, so any outcome must reach callers some other way.
 */
package com.calletia.healthly.home.auth

import com.calletia.domain.models.RegisteringUserDC

interface Authentication {
    fun login(nick: String, email: String, pass: String)
    fun logout()
    fun register(user: RegisteringUserDC)
    fun removeAccount(userId: Int, nick: String, mail: String, password: String)
    fun restore(nick: String, pass: String)
    fun forgotPass(email: String)
    fun checkUniqueUser(nick: String, email: String)
    fun getProfilePicture(idKorisnika: Int, idProfila: Int)
}
